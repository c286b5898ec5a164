/*
 * Reflection helpers for calling declared methods by name, non-public ones included, and for
 * reading public static fields. invokeMethod works out the parameter types from the arguments,
 * makes the method accessible and calls it. If the call throws, it logs only exceptions raised
 * inside the target and returns null. invokeInstanceMethod and invokeForInt are built on
 * invokeMethod. The static-method and field helpers let lookup and invocation errors reach the
 * caller.
 */
package app.location;

import app.log.ErrorLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil {
   private static volatile ReflectCallback callback = null;

   /**
    * Every argument must be non-null, because its class is read. For example, args (5, true) look
    * up (int, boolean), while a Long argument is looked up as Long. Only methods declared on
    * reflectClass itself are searched.
    */
   public static Object invokeMethod(Object target, Class reflectClass, String methodName, Object... args) throws Exception {
      Class[] argsClass = new Class[args.length];

      // boxed Integer, Boolean and Double arguments are looked up as their primitive types
      for(int i = 0; i < args.length; ++i) {
         argsClass[i] = args[i].getClass();
         if (argsClass[i] == Integer.class) {
            argsClass[i] = Integer.TYPE;
         }

         if (argsClass[i] == Boolean.class) {
            argsClass[i] = Boolean.TYPE;
         }

         if (argsClass[i] == Double.class) {
            argsClass[i] = Double.TYPE;
         }
      }

      Method method = reflectClass.getDeclaredMethod(methodName, argsClass);
      if (!method.isAccessible()) {
         method.setAccessible(true);
      }

      Object result = null;

      try {
         // A failed call and a method that returns null both leave result as null.
         result = method.invoke(target, args);
      } catch (Throwable e) {
         try {
            if (e instanceof InvocationTargetException) {
               ErrorLogger.log(((InvocationTargetException)e).getTargetException(), "Reflect", "invokeMethod " + methodName);
            }
         } catch (Throwable ignored) {
         }
      }

      return result;
   }

   /**
    * The lookup uses target's runtime class, so a method declared only in a superclass is not
    * found; every exception, lookup failures included, becomes null.
    */
   public static Object invokeInstanceMethod(Object target, String methodName, Object... args) {
      Object result = null;

      try {
         result = invokeMethod(target, target.getClass(), methodName, args);
      } catch (Throwable e) {
      }

      return result;
   }

   public static Object getStaticField(String className, String fieldName) throws Exception {
      Class clz = Class.forName(className);
      Field field = clz.getField(fieldName);
      field.setAccessible(true);
      // Because the field is static, the object passed to get is ignored.
      return field.get(clz);
   }

   public static Object invokeStaticMethod(String className, String methodName, Object[] args, Class[] argClass) throws Exception {
      Class clz = Class.forName(className);
      Method method = clz.getDeclaredMethod(methodName, argClass);
      if (!method.isAccessible()) {
         method.setAccessible(true);
      }

      return method.invoke(null, args);
   }

   public static void setCallback(ReflectCallback newCallback) {
      // A null argument keeps the current callback.
      if (null != newCallback) {
         callback = newCallback;
      }

   }

   public static int invokeForInt(Object target, String methodName, Object... args) throws Exception {
      Object result = invokeInstanceMethod(target, methodName, args);
      // Unboxing a null result, as after a failed call, throws NullPointerException.
      return (Integer)result;
   }
}
