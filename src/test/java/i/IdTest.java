/*
 * Checks the Id value type. The factories map 0, empty text and null to no Id at all. Comparison
 * and equality go by the whole long value. The JDBC helpers write and read Ids through an
 * in-memory H2 database, where a null Id becomes SQL NULL and comes back as null.
 */
package i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import org.junit.Test;

public class IdTest {
    @Test
    public void zeroAndEmptyMeanNoId() {
        // valueOf gives null rather than an Id holding 0, while asLong(null) and an Id built from
        // a null Long both read as 0.
        assertNull(Id.valueOf(0));
        assertNull(Id.valueOf(0L));
        assertNull(Id.valueOf(""));
        assertNull(Id.valueOf((String) null));
        assertNull(Id.valueOf((BigDecimal) null));
        assertEquals(new Id(42), Id.valueOf("42"));
        assertEquals(new Id(42), Id.valueOf(new BigDecimal("42")));
        assertEquals(0, Id.asLong(null));
        assertEquals(0, new Id((Long) null).longValue());
        // asInt keeps the low 32 bits: 4294967297 is 2^32 + 1, so the result is 1.
        assertEquals(1, Id.asInt(new Id(4294967297L)));
        // The hash is expected to equal that of the same Long.
        assertEquals(new Id(5).hashCode(), Long.valueOf(5).hashCode());
    }

    @Test
    public void comparesAndEquals() {
        assertTrue(new Id(3).compareTo(new Id(5)) < 0);
        assertTrue(new Id(5).compareTo((Object) new Id(3)) > 0);
        assertEquals(0, new Id(5).compareTo(new Id(5)));
        // These pairs need a comparison on the whole long. 2^32 has zero in its low 32 bits, and
        // Long.MAX_VALUE minus -1 would overflow a subtraction.
        assertTrue(new Id(0).compareTo(new Id(1L << 32)) < 0);
        assertTrue(new Id(Long.MAX_VALUE).compareTo(new Id(-1)) > 0);
        // An Id never equals a Long of the same value.
        assertFalse(new Id(5).equals((Object) Long.valueOf(5)));
        assertTrue(new Id(5).equals((Object) new Id(5)));
        assertFalse(new Id(5).equals((Id) null));
        assertEquals("5", new Id(5).toString());
    }

    @Test
    public void storesAndReadsThroughJdbc() throws Exception {
        // The in-memory database named "ids" lasts only while this connection is open; the finally
        // block closes it even when an assert fails.
        Connection connection = DriverManager.getConnection("jdbc:h2:mem:ids");
        try {
            connection.createStatement().execute("CREATE TABLE T (N INT, REF BIGINT)");
            PreparedStatement insert = connection.prepareStatement("INSERT INTO T VALUES (?, ?)");
            insert.setInt(1, 1);
            Id.set(insert, 2, new Id(77));
            insert.executeUpdate();
            insert.setInt(1, 2);
            // A null Id is expected to be stored as SQL NULL, which Id.get reads back as null by
            // column index and by column name.
            Id.set(insert, 2, null);
            insert.executeUpdate();

            ResultSet rows = connection.createStatement().executeQuery("SELECT REF FROM T ORDER BY N");
            assertTrue(rows.next());
            assertEquals(new Id(77), Id.get(rows, 1));
            assertEquals(new Id(77), Id.get(rows, "REF"));
            assertTrue(rows.next());
            assertNull(Id.get(rows, 1));
            assertNull(Id.get(rows, "REF"));

            // ABS of -9 shows that Id.set passes the negative value through unchanged and that
            // Id.get reads a registered BIGINT out parameter.
            CallableStatement call = connection.prepareCall("{? = CALL ABS(?)}");
            call.registerOutParameter(1, Types.BIGINT);
            Id.set(call, 2, new Id(-9));
            call.execute();
            assertEquals(new Id(9), Id.get(call, 1));
        } finally {
            connection.close();
        }
    }
}
