// Stand-in for OpenFeint's SDK: a leaderboard, holding each player's best score in memory.
package com.openfeint.api.resource;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Leaderboard {

	public interface GetUserScoreCB {
		void onSuccess(Score score);

		void onFailure(String exceptionMessage);
	}

	private static final Map<String, Map<User, Integer>> boards = new HashMap<String, Map<User, Integer>>();

	final String id;

	public Leaderboard(String id) {
		this.id = id;
	}

	Map<User, Integer> bests() {
		return boards.computeIfAbsent(id, board -> new HashMap<User, Integer>());
	}

	public void getUserScore(User user, GetUserScoreCB cb) {
		Integer best = bests().get(user);
		if (best == null) {
			Log.i("OpenFeint", "no score on " + id);
			cb.onSuccess(null);
			return;
		}
		Score s = new Score(best);
		// Ranks only among players held in this process, unlike the service, which ranked across
		// all its players.
		s.rank = 1;
		for (int other : bests().values())
			if (other > best)
				s.rank++;
		Log.i("OpenFeint", "best score " + best + " on " + id + ", rank " + s.rank);
		cb.onSuccess(s);
	}
}
