/*
 * Builds a new blacklist config on every call, with strictMode fixed for that instance.
 */
package kd.bos.serializer;

public class SerializationConfigFactory
{

public static SerializationBlacklistConfig getBlacklistConfig(boolean strictMode)
{
   return new SerializationBlacklistConfig(strictMode);
}
}
