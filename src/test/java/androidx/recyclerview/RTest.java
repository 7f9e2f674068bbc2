/*
 * Checks the generated resource constants by reflection: each RecyclerView_ index is unique and
 * points to its own attribute id in a strictly ascending array, and attr, dimen and id ids share
 * package byte 0x7f with a distinct type byte per class.
 */
package androidx.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void styleableIndicesPointAtTheirAttributes() throws Exception {
        int[] ids = R.styleable.RecyclerView;
        Set<Integer> indices = new HashSet<>();
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            if (!name.startsWith("RecyclerView_")) {
                continue;
            }
            name = name.substring("RecyclerView_".length());
            int index = field.getInt(null);
            // Set.add returns false for a repeated index, so two constants that share a slot fail
            // here.
            assertTrue(name, indices.add(index));
            if (name.startsWith("android_")) {
                // Names with the android_ prefix have no R.attr field to compare with, so only
                // their top byte is checked for 0x01.
                assertEquals(name, 0x01, ids[index] >>> 24);
            } else {
                assertEquals(name, R.attr.class.getField(name).getInt(null), ids[index]);
            }
        }
        // The indices are unique and ids[index] would throw if one were out of range, so equal
        // sizes mean every slot has exactly one constant.
        assertEquals(ids.length, indices.size());
        for (int i = 1; i < ids.length; i++) {
            assertTrue("ascending at " + i, ids[i - 1] < ids[i]);
        }
    }

    @Test
    public void idsAreAppIdsWithOneTypePerClass() throws Exception {
        Set<Integer> all = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.dimen.class, R.id.class}) {
            Field[] fields = type.getFields();
            // The type byte is bits 16 to 23, so 0x7f040012 gives 0x04; it is read from the first
            // field, so a class with no fields throws here.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
                // A single set across all three classes makes an id reused between classes fail.
                assertTrue(field.getName(), all.add(id));
            }
        }
    }
}
