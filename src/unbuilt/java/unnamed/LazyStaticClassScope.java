/*
 * Supplies the static members of one class. It gives the names of static functions and properties
 * and resolves the descriptors for a given name. The results merge several sources: the
 * declared-member index built by computeMemberIndex, an optional extra scope found for
 * ownerDescriptor, the synthetic parts provider reached through holder.primary, and properties
 * collected by a depth-first walk over the owner's superclasses. Enum classes also get valueOf,
 * values and entries members. Classifier lookup returns null for every name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LazyStaticClassScope extends LazyScopeBase {

	public static final int DEFAULT_MODE = 0;

	public final ClassInfo classDescriptor;
	public final OwnerDescriptor ownerDescriptor;

	public LazyStaticClassScope(SharedHolder holder, ClassInfo classDescriptor, OwnerDescriptor ownerDescriptor) {
		super(holder, null);
		// Throws NullPointerException when classDescriptor is null, before any field is assigned.
		classDescriptor.getClass();
		this.classDescriptor = classDescriptor;
		this.ownerDescriptor = ownerDescriptor;
	}

	@Override
	public final Descriptor2 getOwnerDescriptor() {
		return ownerDescriptor;
	}

	@Override
	public final ClassifierCache getContributedClassifier(NameFilter name, NoLookupLocation location) {
		name.getClass();
		location.getClass();
		// The arguments are only null-checked; no classifier is ever contributed by this scope.
		return null;
	}

	@Override
	public final Set computeFunctionNames(Filter filter, Function1 nameFilter) {
		filter.getClass();
		// Starts from the keys of the member index produced by invoking declaredMemberIndex. Later
		// sources are appended, and a name already present is not added again.
		Set result = CollectionsKt.G0((Iterable) ((Registry) declaredMemberIndex.invoke()).getKeys());
		OwnerDescriptor owner = this.ownerDescriptor;
		ExtraScope scope = ExtraScopes.find(owner);
		Set functionNames = scope != null ? scope.functionNames() : null;

		if (functionNames == null) {
			// Falls back to DefaultLocale.INSTANCE when the owner has no extra scope or it reports
			// no names, so addAll never gets null.
			functionNames = DefaultLocale.INSTANCE;
		}

		result.addAll(functionNames);
		if (classDescriptor.javaClass.isEnum()) {
			// Enum classes list valueOf and values among their names even when they declare
			// neither.
			result.addAll((Collection) ArrayUtils2.setOf(new NameFilter[]{SpecialNames.ENUM_VALUE_OF, SpecialNames.ENUM_VALUES}));
		}

		SharedHolder ctx = holder;
		result.addAll(((ScopeProvider) ((ModuleContext) ctx.primary).syntheticPartsProvider).getStaticFunctionNames(owner, ctx));
		return result;
	}

	@Override
	public final void computeImplicitFunctions(NameFilter name, ArrayList list) {
		SharedHolder ctx = this.holder;
		ScopeStore store = ((ModuleContext) ctx.primary).syntheticPartsProvider;
		OwnerDescriptor owner = this.ownerDescriptor;
		((ScopeProvider) store).generateStaticFunctions(owner, name, list, ctx);
	}

	@Override
	public final Registry computeMemberIndex() {
		ClassInfo classInfo = this.classDescriptor;
		GetDisplayFilter predicate = GetDisplayFilter.MEMBER_FILTER;
		// Builds the index over classInfo, restricted by MEMBER_FILTER.
		return new StaticMemberScope(classInfo, predicate);
	}

	@Override
	public final void computeNonDeclaredFunctions(LinkedHashSet tracker, NameFilter name) {
		OwnerDescriptor owner = this.ownerDescriptor;
		ExtraScope scope = ExtraScopes.find(owner);
		// Without an extra scope, override resolution starts from DefaultLocale.INSTANCE. With
		// one, it starts from that scope's functions for name, looked up with
		// WHEN_GET_SUPER_MEMBERS.
		Collection superDescriptors = (Collection) ((scope == null)
			? DefaultLocale.INSTANCE
			: CollectionsKt.H0((Iterable) scope.getContributedFunctions(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)));

		SharedHolder ctx = this.holder;
		Collection resolved = ScopeUtils.resolveOverrides(
			name,
			superDescriptors,
			tracker,
			owner,
			((ModuleContext) ctx.primary).resolverComponents.overrideReporter);
		// The resolved functions go into tracker itself, which also served as the existing-members
		// input to resolveOverrides.
		tracker.addAll(resolved);

		if (classDescriptor.javaClass.isEnum()) {
			if (name.equals(SpecialNames.ENUM_VALUE_OF)) {
				tracker.add(SyntheticScopes.createEnumValueOfFunction(owner));
				// A name cannot equal both specials, so returning here only skips the values
				// check.
				return;
			}

			if (name.equals(SpecialNames.ENUM_VALUES)) {
				tracker.add(SyntheticScopes.createEnumValuesFunction(owner));
			}
		}
	}

	@Override
	public final void computeNonDeclaredProperties(NameFilter name, ArrayList list) {
		LinkedHashSet declarations = new LinkedHashSet();
		NameCondition cond = new NameCondition((byte) 25, name);

		OwnerDescriptor owner = this.ownerDescriptor;
		Collection descriptors = CollectionHelpers.getSuperclasses(owner);

		// Walks the owner's superclasses depth-first, and DeclarationCollector adds the properties
		// that match cond for this name into declarations.
		CollectionTraversal.dfs(
			(Collection) descriptors,
			Predicates.NEIGHBORS,
			new DeclarationCollector(owner, declarations, cond));

		// If list already has entries, all collected declarations are resolved against it in one
		// call. Otherwise they are first grouped by unwrapIntersection. For example, two inherited
		// properties that unwrap to D and a third that unwraps to E give two groups and two
		// resolveOverrides calls.
		if (!list.isEmpty()) {
			SharedHolder ctx = holder;
			Collection resolved = ScopeUtils.resolveOverrides(
				name,
				declarations,
				list,
				owner,
				((ModuleContext) ctx.primary).resolverComponents.overrideReporter);
			list.addAll(resolved);
		} else {
			SharedHolder ctx = holder;
			LinkedHashMap groups = new LinkedHashMap();

			// Group the collected properties by the descriptor they ultimately unwrap to
			for (Object item : declarations) {
				Object key = unwrapIntersection((PropertyDescriptor) item);
				Object group = groups.get(key);

				if (group == null) {
					group = new ArrayList();
					groups.put(key, group);
				}

				((List) group).add(item);
			}

			ArrayList resolvedChunks = new ArrayList();
			// LinkedHashMap keeps the groups in order of first appearance, so resolvedChunks
			// follows the traversal order.
			for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
				Collection chunk = ScopeUtils.resolveOverrides(
					name,
					(Collection) entry.getValue(),
					list,
					owner,
					((ModuleContext) ctx.primary).resolverComponents.overrideReporter);
				ListUtils.addAll(resolvedChunks, chunk);
			}

			// list is extended only after the loop, so every group is resolved against the same
			// unchanged list.
			list.addAll(resolvedChunks);
		}

		if (classDescriptor.javaClass.isEnum() && name.equals(SpecialNames.ENUM_ENTRIES)) {
			SimpleFunctionDescriptor synthetic = SyntheticScopes.createEnumEntriesProperty(owner);
			// The entries property is added only for enum classes, and only when the factory
			// returns a non-null result.
			if (synthetic != null) {
				list.add(synthetic);
			}
		}
	}

	@Override
	public final Set computePropertyNames(Filter filter) {
		filter.getClass();
		// G0 here yields a LinkedHashSet, so the pending names from the index come first, in
		// insertion order.
		LinkedHashSet result = CollectionsKt.G0((Iterable) ((Registry) declaredMemberIndex.invoke()).getPending());
		GetDisplayFilter predicate = GetDisplayFilter.PROPERTY_NAMES;

		OwnerDescriptor owner = this.ownerDescriptor;
		Collection descriptors = CollectionHelpers.getSuperclasses(owner);

		CollectionTraversal.dfs(
			(Collection) descriptors,
			Predicates.NEIGHBORS,
			new DeclarationCollector(owner, result, predicate));

		if (this.classDescriptor.javaClass.isEnum()) {
			result.add(SpecialNames.ENUM_ENTRIES);
		}

		return result;
	}

	public static PropertyDescriptor unwrapIntersection(PropertyDescriptor descriptor) {
		// Only descriptors whose kind ordinal is 2 are unwrapped. Any other descriptor is its own
		// key.
		if (descriptor.kindOrdinal() != 2) {
			return descriptor;
		}

		Collection overridden = descriptor.getOverriddenDescriptors();
		overridden.getClass();

		Iterable source = (Iterable) overridden;
		ArrayList mapped = new ArrayList(ListSizeHelper.collectionSizeOrDefault(source, 10));

		for (PropertyDescriptor declOrFake : (Iterable<PropertyDescriptor>) source) {
			declOrFake.getClass();
			// Recursion continues through overridden descriptors of kind 2 until it reaches other
			// kinds.
			PropertyDescriptor unwrapped = unwrapIntersection(declOrFake);
			mapped.add(unwrapped);
		}

		// G0 collapses duplicates, so two overridden properties that both unwrap to C leave one
		// element. That element is then passed through C0 and q0 and cast to the single result.
		return (PropertyDescriptor) CollectionsKt.q0(CollectionsKt.C0(CollectionsKt.G0(mapped)));
	}
}
