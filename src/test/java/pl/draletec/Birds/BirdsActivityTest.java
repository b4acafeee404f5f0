/*
 * Checks BirdsActivity's OpenFeint_ methods against the in-memory OpenFeint stubs, starting each
 * test from an activity launched by UnityCalls.launch. The stubs write their results to the
 * "OpenFeint" log, so logged reads that log through ShadowLog wherever a call returns nothing. The
 * order of calls matters: the rank, achievement and dashboard tests call OpenFeint_Init before the
 * calls they check, because the stubs refuse or skip work while no player is signed in.
 */
package pl.draletec.Birds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's calls, through BirdsActivity as the start launches it. */
@RunWith(RobolectricTestRunner.class)
public class BirdsActivityTest {

	/**
	 * Matches the exact text that the Dashboard stub logs when it is opened.
	 */
	private static final String DASHBOARD = "dashboard opened";

	private BirdsActivity launch() throws Exception {
		// The controller has already run setup, so the activity is resumed; the cast holds only
		// while the manifest's launcher is BirdsActivity.
		return (BirdsActivity) UnityCalls.launch().get();
	}

	/**
	 * This matches a prefix, so trailing details such as the stub's ", new: true" don't affect the
	 * result.
	 */
	private boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OpenFeint"))
			if (item.msg.startsWith(message))
				return true;
		return false;
	}

	@Test
	public void startsFromTheManifestWithItsName() throws Exception {
		BirdsActivity activity = launch();
		assertEquals("Birds", activity.getString(R.string.app_name));
		// Checks both the string resource and the label the package manager shows for the app.
		assertEquals("Birds", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
	}

	@Test
	public void playerIsLoggedInOnlyAfterInit() throws Exception {
		BirdsActivity activity = launch();
		assertFalse(activity.OpenFeint_isUserLoggedIn());
		activity.OpenFeint_Init("Birds", "key", "secret", "1");
		assertTrue(activity.OpenFeint_isUserLoggedIn());
	}

	@Test
	public void rankArrivesForASubmittedScoreAndStaysWhereThereIsNone() throws Exception {
		BirdsActivity activity = launch();
		activity.OpenFeint_Init("Birds", "key", "secret", "1");
		// The rank is expected to be 0 until one has been retrieved.
		assertEquals(0, activity.OpenFeint_GetMyRank());
		activity.OpenFeint_SubmitScore("rank", 300);
		activity.OpenFeint_RetrieveMyRank("rank");
		// Only this player has a score on "rank", so no score is higher and the stub's count stays
		// at 1.
		assertEquals(1, activity.OpenFeint_GetMyRank());
		activity.OpenFeint_RetrieveMyRank("empty");
		// "empty" holds no score, so the stub hands null to onSuccess, and the earlier rank must
		// survive that.
		assertEquals(1, activity.OpenFeint_GetMyRank());
	}

	@Test
	public void achievementIsUnlockedByItsDecimalId() throws Exception {
		BirdsActivity activity = launch();
		activity.OpenFeint_Init("Birds", "key", "secret", "1");
		activity.OpenFeint_SubmitAchievement(12);
		// The int 12 must reach the stub as the string "12" for this message to appear.
		assertTrue(logged("achievement 12 unlocked"));
	}

	@Test
	public void dashboardOpensOnlyAfterInit() throws Exception {
		BirdsActivity activity = launch();
		activity.OpenFeint_openDashboard();
		// The Dashboard stub logs on every open, so only the activity can hold this back before
		// Init.
		assertFalse(logged(DASHBOARD));
		activity.OpenFeint_Init("Birds", "key", "secret", "1");
		activity.OpenFeint_openDashboard();
		assertTrue(logged(DASHBOARD));
	}
}
