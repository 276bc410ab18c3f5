package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

/**
 * Stand-in for AndEngine's entity (the engine can't be had here): a node of the scene tree with a
 * position relative to its parent (top-left, y down), colour, alpha, scale and modifiers.
 */
public class Entity implements IEntity {
	protected float mX, mY;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mModifiers = new ArrayList<EntityModifier>();
	private Color mColor = Color.WHITE;
	private float mAlpha = 1;
	private float mScale = 1;

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void attachChild(Entity pEntity) {
		if (pEntity.mParent != null)
			throw new IllegalStateException("pEntity already has a parent");
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	public boolean detachChild(Entity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Every entity here keeps the engine's default Z index, so the stable sort keeps the order. */
	public void sortChildren() {
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setY(float pY) {
		mY = pY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setPosition(IEntity pOtherEntity) {
		setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mModifiers.add(pEntityModifier);
	}

	/** Runs this entity's modifiers, then its children's, each to its end. */
	public void actualizar() {
		ArrayList<EntityModifier> modificadores = new ArrayList<EntityModifier>(mModifiers);
		mModifiers.clear();
		for (EntityModifier modificador : modificadores)
			modificador.terminar(this);
		for (Entity hijo : new ArrayList<Entity>(mChildren))
			hijo.actualizar();
	}
}
