/*
 * Checks under Robolectric that every field of R.drawable and R.raw names a resource whose full
 * name matches the field, and that each one loads: drawables as non-null objects, raw files as
 * streams with at least one byte.
 */
package co.obvetix.tickortale;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void drawablesResolveAndLoad() throws Exception {
        for (Field f : R.drawable.class.getFields()) assertNotNull(res.getDrawable(id(f, "drawable"), null));
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(R.drawable.ouya_icon + 1));
    }

    @Test
    public void rawResourcesResolveAndOpen() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(id(f, "raw"))) {
                // read() returns -1 at end of stream, so an empty raw file fails here.
                assertTrue(in.read() >= 0);
            }
        }
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(R.raw.corona_map_view + 1));
    }

    private int id(Field f, String type) throws IllegalAccessException {
        // The null receiver works because R fields are static, and the name check catches an id
        // that points at a different resource.
        int id = f.getInt(null);
        assertEquals("co.obvetix.tickortale:" + type + "/" + f.getName(), res.getResourceName(id));
        return id;
    }
}
