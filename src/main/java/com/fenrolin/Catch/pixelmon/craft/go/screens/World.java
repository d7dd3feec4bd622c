/*
 * Holds the game state and rules: coins, score, level, the round flag, the button state and the
 * lists of moving objects that MainMenuScreen draws. update() moves the decoration every frame.
 * During a round it releases the six turkeys of TURKEYS about one every 0.6 s, drops those that
 * fly off, and ends the round once all six are out and every remaining one is caught. touch()
 * either catches a turkey or, between rounds, handles the button and the menu. Level is saved in
 * Assets.pref, and coins go through both Setting and the Request handle.
 */
package com.fenrolin.Catch.pixelmon.craft.go.screens;

import com.badlogic.gdx.math.*;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;
import com.fenrolin.Catch.pixelmon.craft.go.object.*;
import com.fenrolin.Catch.pixelmon.craft.go.setting.Setting;

import java.util.ArrayList;

public class World {
	public static final String[] STATES = { "START", "RELOAD", "FINISH", "RESTART" };
	/**
	 * Rows are {type, x, y} in spawn order; the Turkey constructor receives them as (x, y, type).
	 */
	static final float[][] TURKEYS = { { 0, 400, 0 }, { 1, 400, 120 }, { 3, -64, -368 }, { 5, -528, -100 },
			{ 6, -528, 150 }, { 8, 400, -50 } };
	public int coin, score, level;
	public boolean playing;
	public GameButton button = new GameButton(-80, -220);
	public ArrayList<Turkey> turkeys = new ArrayList<>();
	public ArrayList<Feather> feathers = new ArrayList<>();
	public ArrayList<Leaf> leaves = new ArrayList<>();
	public ArrayList<Snow> snows = new ArrayList<>();
	public ArrayList<Poof> poofs = new ArrayList<>();
	public ArrayList<Score> scores = new ArrayList<>();
	int sent, snowType;
	float turkeyTime, snowTime;

	public World() {
		coin = Assets.pref.getInteger("coin");
		level = Assets.pref.getInteger("level");
		for (int type = 0; type < 3; type++)
			leaves.add(new Leaf(type));
	}

	public void update(float delta) {
		leaves.replaceAll(leaf -> {
			leaf.update();
			return leaf.position.x > 400 || leaf.position.y < -240 ? new Leaf(leaf.type) : leaf;
		});
		if ((snowTime += delta) > 0.5f) {
			snowTime = 0;
			snows.add(new Snow(snowType));
			snowType = 1 - snowType;
		}
		snows.removeIf(snow -> {
			snow.update();
			return snow.position.y < -240;
		});
		feathers.removeIf(feather -> {
			feather.update();
			return feather.position.y < -240;
		});
		poofs.removeIf(poof -> (poof.stateTime += delta) > 0.3f);
		scores.removeIf(popup -> {
			popup.update();
			return popup.alpha < .01f;
		});
		if (!playing)
			return;
		if (sent < 6 && (turkeyTime += delta) > 0.6f) {
			turkeyTime = 0;
			float[] start = TURKEYS[sent++];
			turkeys.add(new Turkey(start[1], start[2], (int) start[0]));
		}
		// Only escapes leave during a round.
		turkeys.removeIf(turkey -> {
			turkey.update();
			Vector2 at = turkey.position;
			// Caught turkeys (type 7) stay in the list, so its size when the round ends shows
			// whether any escaped.
			return turkey.type != 7 && (at.x < -528 || at.x > 400 || at.y < -368);
		});
		// allMatch is also true on an empty list, so a round in which all six escape ends as well.
		if (sent == 6 && turkeys.stream().allMatch(turkey -> turkey.type == 7))
			endRound();
	}

	void endRound() {
		playing = false;
		Main.requestHandle.hideAdmob(false);
		Main.requestHandle.showInterstitial();
		// Six remaining means every turkey was caught; for example, five caught and one escaped
		// leave five in the list, which gives RELOAD.
		boolean escaped = turkeys.size() < 6;
		turkeys.clear();
		if (escaped)
			button.state = GameButton.RELOAD;
		else if (level < 10) {
			setLevel(level + 1);
			button.state = GameButton.FINISH;
			Main.requestHandle.showFinishDialog();
		} else {
			Main.requestHandle.showFinishPlayingDialog();
			Main.requestHandle.sendScore();
			setLevel(1);
			button.state = GameButton.RESTART;
		}
	}

	void startRound() {
		Main.requestHandle.hideAdmob(true);
		// Level 1 gives a coefficient of 2.0, and level 10 gives 1.1.
		Turkey.coefficient = 2 - (level - 1) / 10f;
		Turkey.setVelocity(new Vector2(-10, 0), new Vector2(-10, -2), 30);
		playing = true;
		sent = 0;
	}

	public void touch(float x, float y) {
		if (playing) {
			for (Turkey turkey : turkeys) {
				// The bound is moved to the turkey before the hit test, and the first hit ends the
				// tap, so one tap catches at most one turkey.
				if (turkey.type != 7 && turkey.bound.setPosition(turkey.position).contains(x, y)) {
					turkey.type = 7;
					poofs.add(new Poof(x, y));
					for (int type = 0; type < 3; type++)
						feathers.add(new Feather(x, y, type));
					scores.add(new Score(x, y, 10));
					score += 10;
					setCoin(coin + 1);
					Setting.playSound(Assets.hit);
					return;
				}
			}
		} else if (x > -80 && x < 80 && y > -220 && y < -160) {
			// Replaying after an escape costs 3 coins, while FINISH starts the next level for
			// free.
			if (button.state == GameButton.RELOAD) {
				if (coin < 3) {
					Main.requestHandle.showLackOfCoinDialog();
					return;
				}
				setCoin(coin - 3);
			}
			if (button.state == GameButton.RESTART)
				score = 0;
			startRound();
		} else if (x > 280 && y <= 200 && y > 50)
			menu((int) (200 - y) / 30);
	}

	void menu(int item) {
		if (item == 0)
			Setting.setSound(!Assets.pref.getBoolean("sound"));
		else if (item == 1) {
			Setting.setMusic(!Assets.pref.getBoolean("music"));
			Setting.playMusic(Assets.music);
		} else if (item == 2)
			Main.requestHandle.onShare();
		else if (item == 3)
			Main.requestHandle.onInfo();
		else
			Main.requestHandle.onDownload();
	}

	void setCoin(int coin) {
		Setting.setCoin(this.coin = coin);
		Main.requestHandle.setCoinToAndroid(coin);
	}

	void setLevel(int level) {
		Assets.pref.putInteger("level", this.level = level);
		Assets.pref.flush();
	}
}
