package com.fenriria.juegoanimalesgranja;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Puzzle piece sprite. It carries correspondencia, the slot number it matches, plus a boolean flag
 * bar that starts as true.
 */
public class Puzzle_pieza extends Sprite {
	int correspondencia;
	boolean bar=true;
	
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
	
	public void setPlaceBarbar(boolean place){
		bar=place;
	}
	
	public boolean getPlaceBarbar(){
		return bar;
	}
}
