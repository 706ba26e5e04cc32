/*
 * Answers declaration lookups by forwarding them to a delegate scope, in one of two modes fixed by
 * the constructor. Kind 0 builds a LazyValue from an owner and a ScopeProvider around compute, and
 * delegate() invokes that value on every call. Kind 1 holds an existing scope and filters what it
 * returns. Classifier lookups and name sets pass straight through in both kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyMemberScope implements DeclarationScope {
   public final byte kind;
   public final Object source;

   public LazyMemberScope(ScopeOwner owner, Function0 compute) {
      this.kind = 0;
      // getClass() is a null check, so a null owner fails at construction rather than at the first
      // lookup.
      owner.getClass();
      ScopeProvider provider = new ScopeProvider(compute, (byte)1);
      this.source = new LazyValue(owner, provider);
   }

   public LazyMemberScope(DeclarationScope scope) {
      this.kind = 1;
      this.source = scope;
   }

   public final DeclarationScope delegate() {
      switch (this.kind) {
         case 0:
            return (DeclarationScope)((LazyValue)this.source).invoke();
         default:
            return (DeclarationScope)this.source;
      }
   }

   public final Collection descriptorsOf(Filter filter, Function1 nameFilter) {
      filter.getClass();
      return this.delegate().getContributedDescriptors(filter, nameFilter);
   }

   @Override
   public Collection getContributedDescriptors(Filter filter, Function1 nameFilter) {
      switch (this.kind) {
         case 1:
            filter.getClass();
            // Descriptors are split into ClassDescriptorKind instances and the rest. Only the
            // first group is filtered by IS_CLASS_KIND, and the classes that are kept come before
            // all others. For example, [f, C, v] with C kept gives [C, f, v].
            Iterable descriptors = (Iterable)this.descriptorsOf(filter, nameFilter);
            ArrayList classes = new ArrayList();
            ArrayList others = new ArrayList();

            for (Object descriptor : descriptors) {
               if ((Descriptor)descriptor instanceof ClassDescriptorKind) {
                  classes.add(descriptor);
               } else {
                  others.add(descriptor);
               }
            }

            return CollectionsKt.plus(Scopes.filter(classes, Predicates.IS_CLASS_KIND), others);
         default:
            return this.descriptorsOf(filter, nameFilter);
      }
   }

   @Override
   public Collection getContributedFunctions(NameFilter name, LookupSite location) {
      switch (this.kind) {
         case 1:
            name.getClass();
            // Kind 1 drops the functions that NOT_LOCAL rejects and filters variables the same way
            // with NOT_EXCLUDED; kind 0 returns the delegate's results unfiltered.
            return Scopes.filter(this.functionsOf(name, location), Predicates.NOT_LOCAL);
         default:
            return this.functionsOf(name, location);
      }
   }

   @Override
   public ClassifierCache getContributedClassifier(NameFilter name, LookupSite location) {
      name.getClass();
      location.getClass();
      return this.delegate().getContributedClassifier(name, location);
   }

   @Override
   public Collection getContributedVariables(NameFilter name, LookupSite location) {
      switch (this.kind) {
         case 1:
            name.getClass();
            return Scopes.filter(this.variablesOf(name, location), Predicates.NOT_EXCLUDED);
         default:
            return this.variablesOf(name, location);
      }
   }

   @Override
   public Set getClassifierNames() {
      return this.delegate().getClassifierNames();
   }

   @Override
   public Set getFunctionNames() {
      return this.delegate().getFunctionNames();
   }

   @Override
   public Set getVariableNames() {
      return this.delegate().getVariableNames();
   }

   public final Collection functionsOf(NameFilter name, LookupSite location) {
      name.getClass();
      return this.delegate().getContributedFunctions(name, location);
   }

   /**
    * Follows nested LazyMemberScope delegates recursively to the first one that is not a
    * LazyMemberScope. delegate() is called again inside each branch, which for kind 0 invokes the
    * LazyValue a second time.
    */
   public final DeclarationScope unwrap() {
      if (this.delegate() instanceof LazyMemberScope) {
         DeclarationScope inner = this.delegate();
         inner.getClass();
         return ((LazyMemberScope)inner).unwrap();
      } else {
         return this.delegate();
      }
   }

   public final Collection variablesOf(NameFilter name, LookupSite location) {
      name.getClass();
      return this.delegate().getContributedVariables(name, location);
   }
}
