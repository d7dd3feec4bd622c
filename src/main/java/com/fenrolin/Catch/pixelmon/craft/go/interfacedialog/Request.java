/*
 * Declares callbacks the game makes on its host: dialogs, a shop toast, coin transfer in both
 * directions, ads, score sending, sharing, info and download.
 */
package com.fenrolin.Catch.pixelmon.craft.go.interfacedialog;

public interface Request {
	public void showFinishDialog();

	public void showExitDialog();
	public void showLackOfCoinDialog();
	public void showFinishPlayingDialog();

	public void showToastOnShop(String string);

	public void setCoinToAndroid(int coinNumber);

	public int getCoinFromAndroid();

	public void confirmBuyCoin();
	public void showInterstitial();
	public void hideAdmob(boolean b);
	public void sendScore();
	public void onShare();
	public void onInfo();
	public void onDownload();
}
