/*
 * Loads every texture, the font, the hit sound and the looping music into static fields shared by
 * the screens and World, and opens the "setting" preferences. load() has to run before any of
 * these fields is read; World's constructor, for one, reads pref. Setting.config() is called last,
 * once pref and all assets are set.
 */
package com.fenrolin.Catch.pixelmon.craft.go.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.fenrolin.Catch.pixelmon.craft.go.setting.Setting;

public class Assets {
	public static Preferences pref;
	public static Texture background, turkey, poof, button, leafMapleA, leafMapleB, leafMapleC, leafMapleD, featherA,
			featherB, featherC, snowA, snowB;
	public static BitmapFont font;
	public static Sound hit;
	public static Music music;

	public static void load() {
		pref = Gdx.app.getPreferences("setting");
		background = texture("background");
		turkey = texture("turkey");
		poof = texture("poof");
		button = texture("button");
		leafMapleA = texture("leafMapleA");
		leafMapleB = texture("leafMapleB");
		leafMapleC = texture("leafMapleC");
		leafMapleD = texture("leafMapleD");
		featherA = texture("featherA");
		featherB = texture("featherB");
		featherC = texture("featherC");
		snowA = texture("snowA");
		snowB = texture("snowB");
		font = new BitmapFont();
		hit = Gdx.audio.newSound(Gdx.files.internal("hit.wav"));
		music = Gdx.audio.newMusic(Gdx.files.internal("music.wav"));
		music.setLooping(true);
		Setting.config();
	}

	static Texture texture(String name) {
		// Each name maps to a PNG file of the same name; for example, "snowA" loads snowA.png.
		return new Texture(name + ".png");
	}
}
