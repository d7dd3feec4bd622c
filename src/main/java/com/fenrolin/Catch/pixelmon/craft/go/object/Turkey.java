/*
 * Moves a 128-square target along a path chosen by type: types 0, 1, 5, 6 and 8 add the shared
 * static velocities divided by the shared coefficient, type 3 rises and falls on a curve, type 7
 * sinks, and types 2 and 4 stay still. setVelocity must run before any moving update, since it
 * fills the statics every instance reads.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Turkey {
	public static final int TURKEY_WIDTH = 128;
	public static final int TURKEY_HEIGHT = 128;
	public static float coefficient=1f;
	public Vector2 position;
	public Rectangle bound;
	public int type;
	public static int steps=0;
	private int i=0;
	private int j=0;
	public static Vector2 velocity0;
	public static Vector2 velocity1;
	public float stateTime = 0f;
	public Turkey(float x, float y, int type) {
		position = new Vector2(x, y);
		bound = new Rectangle(x, y, TURKEY_WIDTH, TURKEY_HEIGHT);
		this.type = type;
	}

	public void update() {
		switch (type) {
		case 0:
			update0();
			break;
		case 1:
			update1();
			break;
		case 2:
			update2();
			break;
		case 3:
			update3();
			break;
		case 4:
			update4();
			break;
		case 5:
			update5();
			break;
		case 6:
			update6();
			break;
		case 7:
			update7();
			break;
		case 8:
			update8();
			break;
		default:
			break;
		}
	}

	public void update0() {
		position = position.add(velocity0.x/coefficient, 0);
		bound.x += -10;
	}
	
	public void update2() {
	
	}
	public void update1() {
		
		position = position.add(velocity1.x/coefficient, velocity1.y/coefficient);
		bound.x += -10;
		bound.y+=-2;
	}
	public void update3() {
		
		// Rises from -368 at i = 0 to 0 at i = steps by circle-out easing, then descends; steps
		// must be above zero, since i/steps with steps 0 gives NaN.
		position.y=2*184.0f*Interpolation.circleOut.apply((float)i/steps)-2*184f;
		i++;
		bound.y=position.y;
		if(i==2*steps){
			position.y=-500;
		}
	}
	public void update4() {
	}
	public void update5() {
		position = position.add(velocity0.x*-1/coefficient, 0);
		bound.x += -10;
	}
	public void update6() {
		position = position.add(velocity1.x*-1/coefficient, velocity1.y/coefficient);
	}
	public void update7() {
		if (position.y > -200)
			position.y -= 5;
	}
	public void update8() {
		position = position.add(velocity0.x*1.5f/coefficient, 0);
	}
	public static void setVelocity(Vector2 velocity00,Vector2 velocity01,int step){
		velocity0=velocity00;
		velocity1=velocity01;
		// The cast binds to coefficient alone, so a coefficient of 1.5 truncates to 1 and steps
		// equals step.
		steps=(int)Turkey.coefficient*step;
	}
}
