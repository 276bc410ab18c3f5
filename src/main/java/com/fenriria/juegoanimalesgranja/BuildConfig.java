package com.fenriria.juegoanimalesgranja;

/**
 * Clase que se autogenera por Android con constantes dependientes de la versión de compilación
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
}
