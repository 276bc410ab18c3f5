package org.andengine.entity.scene.menu;

import org.andengine.entity.scene.Scene;

/** Stand-in for AndEngine's menu scene (the engine can't be had here): a type only. */
public class MenuScene extends Scene {
}
