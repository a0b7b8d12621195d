/*
 * Uses reflection over R's nested classes to check that every resource ID is in the app package,
 * grouped by type and globally unique.
 */
package ru.fenvomex.losos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // Bits 31-24 hold the package and bits 23-16 the type; the first field sets the pair
            // that its whole class must share.
            int packageAndType = fields[0].getInt(null) >>> 16;
            assertEquals(0x7f, packageAndType >>> 8);
            assertTrue(type.getSimpleName(), types.add(packageAndType));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), packageAndType, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // There must be exactly six nested classes, each with a distinct type byte.
        assertEquals(6, types.size());
    }
}
