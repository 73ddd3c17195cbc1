/*
 * Checks that a PropertyAccessor subclass that overrides only get rejects set with an
 * UnsupportedOperationException. Its message names the property, here "first", as read-only.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PropertyAccessorTest {
    @Test
    public void aPropertyWithoutSetterIsReadOnly() {
        PropertyAccessor<int[], Integer> first = new PropertyAccessor<int[], Integer>(Integer.class, "first") {
            @Override
            public Integer get(int[] t) {
                return t[0];
            }
        };
        Exception e = assertThrows(UnsupportedOperationException.class, () -> first.set(new int[1], 2));
        assertEquals("Property first is read-only", e.getMessage());
    }
}
