/*
 * Models a feather that bursts from a point and flies in a thrown arc, using one of three sprites
 * picked by type; update recomputes the position from elapsed time rather than stepping it each
 * frame.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;

import java.util.Random;

public class Feather {

	public static final int FEATHER_WIDTH = 32;
	public static final int FEATHER_HEIGHT = 32;
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public Vector2 position;
	public Vector2 originPosition;
	public Vector2 velocity;
	public Rectangle bound;
	public int type;
	public Sprite sprite;
	private int direction;
	public float stateTime = 0f;

	public Feather(float x, float y, int type) {
		Random ran = new Random();
		position = new Vector2(x, y);
		originPosition = new Vector2(position);
		bound = new Rectangle(x - 32, y - 32, FEATHER_WIDTH, FEATHER_HEIGHT);
		// Horizontal speed is 0 to 19 and upward speed 20 to 39, so every feather rises before it
		// falls.
		velocity = new Vector2(ran.nextInt(20), ran.nextInt(20) + 20);
		this.type = type;
		direction = ran.nextInt(2);
		switch (type) {
		case 0:
			sprite = new Sprite(Assets.featherA);
			break;
		case 1:
			sprite = new Sprite(Assets.featherB);
			break;
		case 2:
			sprite = new Sprite(Assets.featherC);
			break;
		default:
			break;
		}
		sprite.setPosition(position.x, position.y);
	}

	public void update() {
		stateTime += Gdx.graphics.getDeltaTime()*5f;
		if (direction == 0) {
			position.x = originPosition.x - velocity.x * stateTime;
			// Closed-form arc y = y0 + vy*t - 5t²; with vy = 30 the peak comes at t = 3, 45 units
			// up, about 36 frames at 60 fps since t grows five times faster than real time.
			position.y = originPosition.y + velocity.y * stateTime -stateTime*5f*stateTime;
		} else {
			position.x = originPosition.x + velocity.x * stateTime;
			position.y = originPosition.y + velocity.y * stateTime - stateTime*5f*stateTime;
		}
	}
}
