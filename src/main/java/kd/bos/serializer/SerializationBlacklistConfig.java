/*
 * Decides by regular expression whether a class name is barred from deserialization. Strict mode
 * widens the pattern once, at construction. Class checks walk superclasses and array component
 * types.
 */
package kd.bos.serializer;

public class SerializationBlacklistConfig
{

private String blacklist = "org\\.apache\\.commons\\.collections\\.functors\\.[^.]+|javax\\.management\\.BadAttributeValueExpException";

SerializationBlacklistConfig(boolean strictMode)
{
   if (strictMode)
   {
      blacklist += "|(java\\.rmi|javax\\.management|sun)\\..+";
   }
}

public boolean isBlacklist(String className)
{
   return className.matches(blacklist);
}

public boolean isBlacklistExclude(String className)
{
   return "sun.util.calendar.ZoneInfo".equals(className);
}

public boolean isBlacklist(Class<?> clazz)
{
   // An array such as BadAttributeValueExpException[] is refused because its component type
   // matches.
   for (Class<?> c = clazz; c != null; c = c.isArray() ? c.getComponentType() : c.getSuperclass())
   {
      if (isBlacklist(c.getName()))
         return true;
   }
   return false;
}
}
