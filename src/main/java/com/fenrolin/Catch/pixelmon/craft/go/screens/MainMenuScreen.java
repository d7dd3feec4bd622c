/*
 * Runs the single play screen, acting as both the input processor and the renderer for World.
 * Touches are converted from screen pixels to camera coordinates and handed to World.touch, and
 * the back key opens the exit dialog. Each render first advances the world by the frame's delta,
 * then draws it back to front, adding the game button and the side menu only between rounds.
 */
package com.fenrolin.Catch.pixelmon.craft.go.screens;

import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.graphics.g2d.*;
import com.badlogic.gdx.math.*;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;
import com.fenrolin.Catch.pixelmon.craft.go.object.*;
import com.fenrolin.Catch.pixelmon.craft.go.setting.Setting;

public class MainMenuScreen extends InputAdapter implements Screen {
	public World world;
	/**
	 * The camera is centred on the origin, so the view spans x from -400 to 400 and y from -240 to
	 * 240, which the background draw fills exactly.
	 */
	OrthographicCamera cam = new OrthographicCamera(800, 480);
	SpriteBatch batch = new SpriteBatch();

	public MainMenuScreen(Main game) {
		world = new World();
		// Catching BACK keeps Android from closing the activity itself, so keyDown can ask first.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		// On an 800x480 screen, a tap at pixel (400, 430) becomes (0, -190), which is inside the
		// game button.
		Vector3 touch = cam.unproject(new Vector3(x, y, 0));
		world.touch(touch.x, touch.y);
		return true;
	}

	public boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK)
			Main.requestHandle.showExitDialog();
		return true;
	}

	public void render(float delta) {
		world.update(delta);
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		batch.draw(Assets.background, -400, -240, 800, 480);
		for (Leaf leaf : world.leaves)
			draw(leaf.sprite, leaf.position);
		for (Snow snow : world.snows)
			draw(snow.sprite, snow.position);
		for (Turkey turkey : world.turkeys)
			batch.draw(Assets.turkey, turkey.position.x, turkey.position.y, 128, 128);
		for (Feather feather : world.feathers)
			draw(feather.sprite, feather.position);
		for (Poof poof : world.poofs)
			batch.draw(Assets.poof, poof.position.x, poof.position.y);
		for (Score popup : world.scores) {
			Assets.font.setColor(1, 1, 1, popup.alpha);
			Assets.font.draw(batch, "+" + popup.score, popup.position.x, popup.position.y);
		}
		Assets.font.setColor(Color.WHITE);
		Assets.font.draw(batch, "Level " + world.level + "  Score " + world.score + "  Coins " + world.coin, -390, 230);
		if (!world.playing) {
			batch.draw(Assets.button, -80, -220, 160, 60);
			Assets.font.draw(batch, World.STATES[world.button.state], -40, -180);
			String[] menu = { Assets.pref.getBoolean("sound") ? "Sound on" : "Sound off",
					Assets.pref.getBoolean("music") ? "Music on" : "Music off", "Share", "Info", "More" };
			// Items sit 30 units apart from y 200 downward, the same spacing World.touch divides
			// by to pick an item.
			for (int item = 0; item < 5; item++)
				Assets.font.draw(batch, menu[item], 280, 200 - 30 * item);
		}
		batch.end();
	}

	void draw(Sprite sprite, Vector2 position) {
		sprite.setPosition(position.x, position.y);
		sprite.draw(batch);
	}

	public void dispose() {
		batch.dispose();
	}

	public void show() {
		Gdx.input.setInputProcessor(this);
		Setting.playMusic(Assets.music);
	}

	public void resize(int width, int height) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void hide() {
	}
}
