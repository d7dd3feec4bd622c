/*
 * Holds a poof effect's position, a zero velocity and a 32-by-32 bound whose corner sits 32 units
 * left of and below the given point.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Poof {

	public static final int POOF_WIDTH = 32;
	public static final int POOF_HEIGHT = 32;
	public Vector2 position;
	public Vector2 velocity;
	public Rectangle bound;
	public float stateTime = 0f;

	public Poof(float x, float y) {
		position = new Vector2(x, y);
		bound = new Rectangle(x - 32, y - 32, POOF_WIDTH, POOF_HEIGHT);
		velocity = new Vector2();
	}
}
