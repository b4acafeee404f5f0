/*
 * Connects a Unity game activity to the OpenFeint library, covering sign-in state, the dashboard,
 * score and achievement submission, and rank lookup. OpenFeint_Init stores the credentials in
 * static fields and posts SDK setup to the UI thread. OF_initialized becomes true only after that
 * setup runs, and it gates the login check and the dashboard. A rank is fetched asynchronously by
 * OpenFeint_RetrieveMyRank and read later through OpenFeint_GetMyRank.
 */
package pl.draletec.Birds;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.resource.User;
import com.openfeint.api.ui.Dashboard;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class BirdsActivity extends UnityPlayerActivity {

	private static final String logtag = "Birds";
	
	static String of_name;
	static String of_key;
	static String of_secret;
	static String of_id;
	/**
	 * Assigned in onCreate, so OpenFeint_Init must not be called before the activity is created.
	 */
	static private Activity myActivity;
	boolean OF_initialized = false;
	/**
	 * Holds 0 until a lookup succeeds with a non-null score, and keeps its previous value when a
	 * lookup fails.
	 */
	int rank = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		myActivity = this;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Must be called in activity onResume:
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Must be called in activity onDestroy:
		super.onDestroy();
	}

	public void OpenFeint_Init(final String name, final String key,
			final String secret, final String id) {
		of_name = name;
		of_key = key;
		of_secret = secret;
		of_id = id;

		// Setup is posted, so this method returns before OF_initialized is set.
		myActivity.runOnUiThread(new Runnable() {

			public void run() {
				Map<String, Object> options = new HashMap<String, Object>();
				options.put("SettingCloudStorageCompressionStrategy",
							"CloudStorageCompressionStrategyDefault");
				
				// OpenFeint screens open in landscape orientation.
				options.put("RequestedOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				OpenFeintSettings settings = new OpenFeintSettings(of_name,
						of_key, of_secret, of_id, options);
				OpenFeint.initialize(myActivity, settings,
						new OpenFeintDelegate() {

						});
				OF_initialized = true;

			}

		});
	}

	public boolean OpenFeint_isUserLoggedIn() {
		boolean loggedIn = false;

		// Until initialization has run, this reports false without querying the SDK.
		if (OF_initialized) {
			if (OpenFeint.isUserLoggedIn())
				loggedIn = true;
			else
				loggedIn = false;
		}
		return loggedIn;
	}

	public int OpenFeint_GetMyRank() {
		return rank;
	}

	public void OpenFeint_RetrieveMyRank(final String leaderboard_ID) {
		// Without a signed-in user, no request is made and rank stays unchanged.
		User u = OpenFeint.getCurrentUser();
		if (u != null) {
			Leaderboard myLeaderboard = new Leaderboard(leaderboard_ID);
			myLeaderboard.getUserScore(u,
					new Leaderboard.GetUserScoreCB() {
						public void onSuccess(Score scoreObject) {
							if(scoreObject!=null){
								rank = scoreObject.rank;
							}
						}

						public void onFailure(String exceptionMessage) {
						}
					});
		}
	}

	public void OpenFeint_openDashboard() {
		if (OF_initialized)
			Dashboard.open();
	}

	public void OpenFeint_SubmitScore(final String leaderboard_ID, int score) {
		Score s = new Score(score);
		Leaderboard l = new Leaderboard(leaderboard_ID);
        // Both callbacks are empty, so a failed submission is silently ignored.
        s.submitTo(l,
                new Score.SubmitToCB() {
                    public void onSuccess(boolean newHighScore) {
                    }
                    public void onFailure(String exceptionMessage) {
                    }
                });
	}
	
	public void OpenFeint_SubmitAchievement(int achievement_ID) {
		 // The numeric id is sent as its decimal text, so 42 becomes "42".
		 Achievement a = new Achievement(Integer.toString(achievement_ID));
		    a.unlock(new Achievement.UnlockCB() {
		        @Override
		        public void onSuccess(boolean newUnlock) {
		        }

		        @Override
		        public void onFailure(String exceptionMessage) {
		        }
		    });
	}

}
