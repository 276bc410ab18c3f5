package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.shape.IShape;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's sprite (the engine can't be had here): an entity with a size, taken from
 * its texture region unless given, that can take touches; nothing is drawn.
 */
public class Sprite extends Entity implements IShape {
	private float mWidth, mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		setSize(pWidth, pHeight);
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getScaleCenterX() {
		return mWidth / 2;
	}

	public float getScaleCenterY() {
		return mHeight / 2;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** The two rectangles overlap in scene coordinates. */
	public boolean collidesWith(IShape pOtherShape) {
		float x = escenaX(this), y = escenaY(this), otroX = escenaX(pOtherShape), otroY = escenaY(pOtherShape);
		return x < otroX + pOtherShape.getWidth() && otroX < x + mWidth
				&& y < otroY + pOtherShape.getHeight() && otroY < y + mHeight;
	}

	public boolean contiene(float pSceneX, float pSceneY) {
		float x = escenaX(this), y = escenaY(this);
		return pSceneX >= x && pSceneX < x + mWidth && pSceneY >= y && pSceneY < y + mHeight;
	}

	/** Position in the scene: the positions summed up the parent chain. */
	public static float escenaX(IEntity pEntity) {
		return pEntity == null ? 0 : pEntity.getX() + escenaX(pEntity.getParent());
	}

	public static float escenaY(IEntity pEntity) {
		return pEntity == null ? 0 : pEntity.getY() + escenaY(pEntity.getParent());
	}
}
