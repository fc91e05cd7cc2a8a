/*
 * Checks that UserAuthDto survives Java serialization. A fully populated instance is written to
 * bytes and read back with equal fields, and an instance holding a non-serializable user object
 * makes writing fail.
 */
package org.velterix.ems.auth.dto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class UserAuthDtoTest {

    private static byte[] write(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the object stream and flushes its buffer before the bytes are
        // taken; reading the array earlier could give a truncated stream.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }

    @Test
    public void carriesAuthDataAcrossSerialization() throws Exception {
        UserAuthDto dto = new UserAuthDto();
        dto.setUser("alice");
        dto.setRoleList(new HashSet<>(Set.of("admin", "clerk")));
        // The set holds a map with String and Integer values, compared by content after the round
        // trip, so the equality check below holds only if every nested value was serialized.
        dto.setAccResList(new HashSet<>(Set.of(new HashMap<>(Map.of("path", "/seq", "id", 7)))));
        dto.setAccResTypeList(new HashSet<>(Set.of(1, 2)));

        UserAuthDto copy = (UserAuthDto) new ObjectInputStream(new ByteArrayInputStream(write(dto))).readObject();
        assertEquals("alice", copy.getUser());
        assertEquals(dto.getRoleList(), copy.getRoleList());
        assertEquals(dto.getAccResList(), copy.getAccResList());
        assertEquals(dto.getAccResTypeList(), copy.getAccResTypeList());
    }

    @Test(expected = NotSerializableException.class)
    public void nonSerializableUserIsRefused() throws Exception {
        UserAuthDto dto = new UserAuthDto();
        // setUser accepts any Object, and a plain Object is not serializable, so writeObject
        // throws before any bytes are returned.
        dto.setUser(new Object());
        write(dto);
    }
}
