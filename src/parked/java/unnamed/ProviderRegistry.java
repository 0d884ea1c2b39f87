/*
 * Ordered list of registry entries, searched for the first entry whose type equals the requested
 * class or is a supertype of it. Every constructor variant starts with an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderRegistry {
   public final ArrayList providers;

   public ProviderRegistry(int variant) {
      switch (variant) {
         case 1:
            this.providers = new ArrayList();
            break;
         case 2:
            this.providers = new ArrayList();
            break;
         default:
            this.providers = new ArrayList();
      }
   }

   /**
    * Synchronized on the registry and returns the first match in insertion order, or null when
    * none matches. For example, with entries for Number then Integer, asking for Integer.class
    * returns the Number provider.
    */
   public synchronized ValueEvaluator findProvider(Class type) {
      int count = this.providers.size();

      for (int index = 0; index < count; ++index) {
         RegistryEntry entry = (RegistryEntry)this.providers.get(index);
         if (entry.type.isAssignableFrom(type)) {
            return entry.provider;
         }
      }

      return null;
   }
}
