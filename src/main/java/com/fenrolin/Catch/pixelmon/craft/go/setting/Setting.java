/*
 * Reads and writes sound, music, level and coin values in the shared preferences, flushing after
 * each write; config seeds the defaults and should run before playSound or playMusic, whose flag
 * reads give no default.
 */
package com.fenrolin.Catch.pixelmon.craft.go.setting;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;

public class Setting {
	public static void setSound(boolean b) {
		Assets.pref.putBoolean("sound", b);
		Assets.pref.flush();
	}

	public static void setMusic(boolean music) {
		Assets.pref.putBoolean("music", music);
		Assets.pref.flush();
	}

	public static void initSound() {
		boolean stateSound =  Assets.pref.getBoolean(
				"sound", true);
		// A missing key reads as true and is written as true; a stored false is left alone, so the
		// write only fills a first-run default.
		if (stateSound) {
			Assets.pref.putBoolean("sound", true);
			Assets.pref.flush();
		}
	}

	public static void initMusic() {

		boolean stateMusic =  Assets.pref.getBoolean(
				"music", true);
		if (stateMusic) {
			Assets.pref.putBoolean("music", true);
			Assets.pref.flush();
		}
	}

	public static void initLevel() {
		int level =  Assets.pref.getInteger("level", 0);
				
		// A missing level or a stored level of 0 becomes 1.
		if (level == 0) {
			Assets.pref.putInteger("level", 1);
			Assets.pref.flush();
		}
	}

	public static void config() {
		initSound();
		initMusic();
		initLevel();
		initCoin();
	}

	public static void playSound(Sound sound) {
		if (Assets.pref.getBoolean("sound"))
			sound.play();
		else
			sound.stop();
	}

	public static void playMusic(Music music) {
		if (Assets.pref.getBoolean("music"))
			music.play();
		else
			music.stop();
	}

	public static void initCoin() {
		// Only a missing key is written; an existing count is kept as is.
		if (!Assets.pref.contains("coin"))
			setCoin(0);
	}

	public static void setCoin(int coin) {
		Assets.pref.putInteger("coin", coin);
		Assets.pref.flush();
	}
}
