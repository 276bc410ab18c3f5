package com.fenriria.juegoanimalesgranja;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Puzzle piece sprite. It carries correspondencia, the hole number it matches, plus enBarra, true
 * while it sits in the side bar.
 */
public class Puzzle_pieza extends Sprite {
	int correspondencia;
	boolean enBarra=true;
	
	public Puzzle_pieza(int corresponde,float pX, float pY,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		correspondencia=corresponde;
	}
	
	public void setCorrespondencia(int num){
		correspondencia=num;
	}
	public int getCorrespondencia(){
		return correspondencia;
	}
	
	public void setEnBarra(boolean place){
		enBarra=place;
	}
	
	public boolean getEnBarra(){
		return enBarra;
	}
}
