package com.fenrolin.Catch.pixelmon.craft.go;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.fenrolin.Catch.pixelmon.craft.go.interfacedialog.Request;
import com.fenrolin.Catch.pixelmon.craft.go.screens.Main;

public class MainActivity extends AndroidApplication implements Request {
	public Main game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize(game = new Main(this));
	}

	public int getCoinFromAndroid() {
		return getPreferences(MODE_PRIVATE).getInt("coin", 0);
	}

	public void setCoinFromAdroid(int coinNumber) {
		getPreferences(MODE_PRIVATE).edit().putInt("coin", coinNumber).apply();
	}

	public void showFinishDialog() {
	}

	public void showExistDialog() {
	}

	public void showLackOfCoinDialog() {
	}

	public void showFinishPlayingDialog() {
	}

	public void showToastOnShop(String string) {
	}

	public void comfirmBuyCoin() {
	}

	public void showInterstitial() {
	}

	public void hideAdmob(boolean b) {
	}

	public void sendScore() {
	}

	public void onShare() {
	}

	public void onInfor() {
	}

	public void onDownload() {
	}
}
