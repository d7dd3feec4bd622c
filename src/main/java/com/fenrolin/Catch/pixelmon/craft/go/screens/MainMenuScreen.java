package com.fenrolin.Catch.pixelmon.craft.go.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;

public class MainMenuScreen implements Screen {
	Main game;
	public World world;
	OrthographicCamera cam = new OrthographicCamera(800, 480);
	SpriteBatch batch = new SpriteBatch();

	public MainMenuScreen(Main game) {
		this.game = game;
		world = new World();
	}

	public void render(float delta) {
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		batch.draw(Assets.background, -400, -240, 800, 480);
		Assets.font.draw(batch, "Coins " + world.coin, -390, 230);
		batch.end();
	}

	public void dispose() {
		batch.dispose();
	}

	public void show() {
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
