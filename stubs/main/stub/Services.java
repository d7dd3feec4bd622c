/* Stand-ins for the ad, billing and leaderboard services: each keeps what it was told; billing refuses all. */
package stub;

public class Services {
	public static class Ads {
		public static boolean banner = true;
		public static int interstitials;
	}

	public static class Billing {
		private static boolean paid;

		public static boolean buy(int coins) {
			return paid;
		}
	}

	public static class Leaderboard {
		public static int best;

		public static void submit(int score) {
			best = Math.max(best, score);
		}
	}
}
