/*
 * Game entry point: create loads assets, builds the main menu screen and seeds its world coin
 * count from the host before showing it. The host handle is kept static so other code can reach
 * it, and getCoins and setCoins read and write that world's count, so they need create to have
 * run.
 */
package com.fenrolin.Catch.pixelmon.craft.go.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.FPSLogger;
import com.fenrolin.Catch.pixelmon.craft.go.MainActivity;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;
import com.fenrolin.Catch.pixelmon.craft.go.interfacedialog.Request;

public class Main extends Game {
	public MainActivity context;
	public static Request requestHandle;
	public MainMenuScreen mainMenuScreen;

	public Main(Request requestHandle) {
		Main.requestHandle = requestHandle;
	}

	@Override
	public void create() {
		Assets.load();
		mainMenuScreen = new MainMenuScreen(this);
		mainMenuScreen.world.coin = requestHandle.getCoinFromAndroid();
		setScreen(mainMenuScreen);
		fps = new FPSLogger();
	}

	@Override
	public void dispose() {
		super.dispose();
		getScreen().dispose();
	}

	@Override
	public void render() {
		super.render();
	}

	public int getCoins() {
		return mainMenuScreen.world.coin;
	}

	public void setCoins(int coinNumber) {
		mainMenuScreen.world.coin = coinNumber;
	}

	FPSLogger fps;
}
