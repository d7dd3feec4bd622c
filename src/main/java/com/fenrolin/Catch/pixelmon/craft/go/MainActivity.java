/*
 * Hosts the libGDX game inside an Android activity and acts as the Request handle through which
 * game code reaches the platform: dialogs, toasts, coin storage, ads, billing, the leaderboard and
 * store links. Calls arrive from the game's render thread, so anything that touches Android views
 * is posted to the UI thread. The coin purchase starts from a dialog button on the UI thread, so
 * it posts its new total back to the game with Gdx.app.postRunnable. Coins live in the activity's
 * own private preferences under the key "coin".
 */
package com.fenrolin.Catch.pixelmon.craft.go;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.fenrolin.Catch.pixelmon.craft.go.interfacedialog.Request;
import com.fenrolin.Catch.pixelmon.craft.go.screens.Main;

import stub.Services.*;

public class MainActivity extends AndroidApplication implements Request {
	public Main game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Main gets this activity as its Request, and the field keeps the game so that score() and
		// the purchase can reach the world.
		initialize(game = new Main(this));
	}

	public int getCoinFromAndroid() {
		return getPreferences(MODE_PRIVATE).getInt("coin", 0);
	}

	public void setCoinToAndroid(int coinNumber) {
		getPreferences(MODE_PRIVATE).edit().putInt("coin", coinNumber).apply();
	}

	void dialog(String message, String yes, Runnable onYes, String no) {
		// A null no label adds no negative button, which gives the one-button notices used for the
		// finish messages.
		runOnUiThread(() -> new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(yes, (dialog, which) -> onYes.run()).setNegativeButton(no, null).show());
	}

	int score() {
		return game.mainMenuScreen.world.score;
	}

	public void showFinishDialog() {
		dialog("Level cleared! Score: " + score(), "OK", () -> {}, null);
	}

	public void showExitDialog() {
		dialog("Leave the game?", "Yes", this::finish, "No");
	}

	public void showLackOfCoinDialog() {
		dialog("Too few coins. Buy 100 coins?", "Buy", this::confirmBuyCoin, "Cancel");
	}

	public void showFinishPlayingDialog() {
		dialog("All levels finished! Score: " + score(), "OK", () -> {}, null);
	}

	public void showToastOnShop(String string) {
		runOnUiThread(() -> Toast.makeText(this, string, Toast.LENGTH_SHORT).show());
	}

	public void confirmBuyCoin() {
		if (Billing.buy(100)) {
			// The total builds on the stored count, not on the world's count; for example, 2
			// stored coins become 102.
			int coin = getCoinFromAndroid() + 100;
			setCoinToAndroid(coin);
			Gdx.app.postRunnable(() -> game.setCoins(coin));
			showToastOnShop("Bought 100 coins");
		} else
			showToastOnShop("Purchase not made");
	}

	public void showInterstitial() {
		Ads.interstitials++;
	}

	public void hideAdmob(boolean b) {
		Ads.banner = !b;
	}

	public void sendScore() {
		Leaderboard.submit(score());
	}

	String page() {
		return "market://details?id=" + getPackageName();
	}

	void open(String uri) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	public void onShare() {
		startActivity(Intent.createChooser(
				new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, page()), "Share"));
	}

	public void onInfo() {
		open(page());
	}

	public void onDownload() {
		open("market://search?q=pub:Fenrolin");
	}
}
