/*
 * A floating score label that rises one unit per update while its alpha fades by 0.01 for 100
 * updates, from 1 to about 0.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.math.Vector2;

public class Score {
	public Vector2 position;
	public float alpha;
	public int score;
	private int step;
	
	public Score(float x,float y, int score) {
		position=new Vector2(x, y);
		this.score=score;
		alpha=1;
		step=100;
	}
	public void update(){
		position.y+=1;
		if(step>0){
			alpha-=0.01f;
			step--;
		}
	}
}
