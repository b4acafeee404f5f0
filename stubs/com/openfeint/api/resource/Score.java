// Stand-in for OpenFeint's SDK: a score, submitted to a leaderboard kept in memory.
package com.openfeint.api.resource;

import android.util.Log;

import com.openfeint.api.OpenFeint;

public class Score {

	public interface SubmitToCB {
		void onSuccess(boolean newHighScore);

		void onFailure(String exceptionMessage);
	}

	final int score;
	public int rank;

	public Score(int score) {
		this.score = score;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		User u = OpenFeint.getCurrentUser();
		if (u == null) {
			Log.i("OpenFeint", "score " + score + " on " + leaderboard.id + " refused: nobody signed in");
			cb.onFailure("Nobody is signed in");
			return;
		}
		Integer best = leaderboard.bests().get(u);
		boolean newHighScore = best == null || score > best;
		if (newHighScore)
			leaderboard.bests().put(u, score);
		Log.i("OpenFeint", "score " + score + " on " + leaderboard.id + ", new high score: " + newHighScore);
		cb.onSuccess(newHighScore);
	}
}
