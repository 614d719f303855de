/*
 * Reads each constant's switch from the JVM system property that bears its name.
 */
package kd.bos.orm.config;

public enum ORMConfig
{
QFILTER_SERIALIZE_CHECKLIST_STRICTMODE;

public boolean getBoolean()
{
   return Boolean.getBoolean(name());
}
}
