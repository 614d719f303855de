/*
 * Round-trips objects through Java serialization and SecureObjectInputStream, expecting ordinary
 * values back and SecurityException for blacklisted types.
 */
package kd.bos.orm.query;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import javax.management.*;
import org.junit.Test;

public class SecureObjectInputStreamTest
{

private static Object copy(Object value) throws Exception
{
   ByteArrayOutputStream out = new ByteArrayOutputStream();
   new ObjectOutputStream(out).writeObject(value);
   return new SecureObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
}

@Test
public void readsValuesAndRefusesBlacklist() throws Exception
{
   List<Object> values = Arrays.asList("a", 1, new Date(0), new HashMap<>());
   assertEquals(values, copy(values));
   assertThrows(SecurityException.class, () -> copy(new BadAttributeValueExpException[0]));
   // The property is set only after the default-mode checks and is never cleared, so it stays set
   // for later code in the same JVM.
   System.setProperty("QFILTER_SERIALIZE_CHECKLIST_STRICTMODE", "true");
   assertEquals(TimeZone.getTimeZone("UTC"), copy(TimeZone.getTimeZone("UTC")));
   assertThrows(SecurityException.class, () -> copy(new ObjectName("a:b=c")));
}
}
