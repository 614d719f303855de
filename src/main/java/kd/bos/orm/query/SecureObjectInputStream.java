/*
 * Deserializes objects while vetting every class named in the stream against a blacklist, with
 * excluded names accepted before any blacklist check.
 */
package kd.bos.orm.query;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import kd.bos.orm.config.ORMConfig;
import kd.bos.serializer.SerializationBlacklistConfig;
import kd.bos.serializer.SerializationConfigFactory;

class SecureObjectInputStream extends ObjectInputStream
{

private SerializationBlacklistConfig blackList;
// 反序列化是否启用严格模式，true启用，false不启用
private boolean strictMode = ORMConfig.QFILTER_SERIALIZE_CHECKLIST_STRICTMODE.getBoolean();

public SecureObjectInputStream(InputStream in) throws IOException
{
   super(in);
   // Field initializers run right after super(in) returns, so strictMode is already read when it
   // picks the config here.
   blackList = SerializationConfigFactory.getBlacklistConfig(strictMode);
}

@Override
protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
{
   String className = desc.getName();
   // 检查白名单，优先处理白名单中的对象
   if(blackList.isBlacklistExclude(className))
    return super.resolveClass(desc);
   // 检查黑名单
   if (blackList.isBlacklist(className))
   {
      // SecurityException is unchecked, so it escapes readObject and aborts deserialization.
      throw new SecurityException("Blacklisted class detected: " + className);
   }
   // 按解析后的class对象再次检查黑名单
   Class<?> clazz = super.resolveClass(desc);
   // A name that passed the string check can still be rejected here, after the class has been
   // loaded.
   if(blackList.isBlacklist(clazz))
   {
      throw new SecurityException("Blacklisted class detected: " + className);
   }
   return clazz;
}
}
