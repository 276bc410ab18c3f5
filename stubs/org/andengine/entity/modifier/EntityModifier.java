package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's entity modifier (the engine can't be had here): at the next engine
 * update it sets its end value on its entity and then reports that it finished.
 */
public abstract class EntityModifier {
	protected abstract void fijarFinal(Entity pItem);

	protected void onModifierFinished(IEntity pItem) {
	}

	public void terminar(Entity pItem) {
		fijarFinal(pItem);
		onModifierFinished(pItem);
	}
}
