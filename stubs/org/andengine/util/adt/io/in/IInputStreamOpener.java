package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for AndEngine's stream opener (the engine can't be had here). */
public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
