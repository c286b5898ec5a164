/*
 * Abstract, serializable holder for one cell's identity, signal readings, update times and flags;
 * each subclass supplies copy(). clone() returns that copy(). copyFrom() carries over only the
 * fields declared here. getMcc() and getMnc() turn the stored strings into ints, giving 0 whenever
 * parsing fails.
 */
package app.location;

import java.io.Serializable;

public abstract class AmapCell implements Serializable {
   public String mcc = "";
   public String mnc = "";
   public int signalStrength = 99;
   public int asuLevel = Integer.MAX_VALUE;
   public long lastUpdateSystemMills = 0L;
   public long lastUpdateUtcMills = 0L;
   public int age = 0;
   public boolean newApi;
   public boolean main;

   /**
    * The no-argument form sets newApi true and leaves main false; the other form sets both flags
    * from its arguments.
    */
   public AmapCell() {
      this.newApi = true;
   }

   public AmapCell(boolean main, boolean newApi) {
      this.main = main;
      this.newApi = newApi;
   }

   public abstract AmapCell copy();

   /**
    * Subclass fields are not touched, so a subclass keeps its own values for them after this call.
    */
   public final void copyFrom(AmapCell other) {
      this.mcc = other.mcc;
      this.mnc = other.mnc;
      this.signalStrength = other.signalStrength;
      this.asuLevel = other.asuLevel;
      this.lastUpdateSystemMills = other.lastUpdateSystemMills;
      this.lastUpdateUtcMills = other.lastUpdateUtcMills;
      this.age = other.age;
      this.main = other.main;
      this.newApi = other.newApi;
   }

   /**
    * Any parse exception, including a null mcc, is swallowed and 0 is returned; for example "460"
    * gives 460 and "46a" gives 0.
    */
   public final int getMcc() {
      int value = 0;

      try {
         value = Integer.parseInt(this.mcc);
      } catch (Exception e) {
      }

      return value;
   }

   /**
    * Uses the subclass copy() instead of Object.clone, so no Cloneable check takes place.
    */
   public Object clone() throws CloneNotSupportedException {
      return this.copy();
   }

   public final int getMnc() {
      int value = 0;

      try {
         value = Integer.parseInt(this.mnc);
      } catch (Exception e) {
      }

      return value;
   }

   public String toString() {
      return "AmapCell{mcc=" + this.mcc + ", mnc=" + this.mnc + ", signalStrength=" + this.signalStrength + ", asulevel=" + this.asuLevel + ", lastUpdateSystemMills=" + this.lastUpdateSystemMills + ", lastUpdateUtcMills=" + this.lastUpdateUtcMills + ", age=" + this.age + ", main=" + this.main + ", newapi=" + this.newApi + '}';
   }
}
