/*
 * Builds a sign-in group preview presenter for a coroutine scope and group session, taking each
 * dependency from the app component.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SharedGroupDeepLinkHandler(
	private val graph: AppComponent,
) : (CoroutineScope, GroupSession) -> SignInGroupPreviewPresenter {
	override fun invoke(
		scope: CoroutineScope,
		session: GroupSession,
	): SignInGroupPreviewPresenter {
		val source = graph

		return SignInGroupPreviewPresenter(
			scope,
			session,
			source.registry.getOrCreate(
				"app.salo.interactors.deeplink.GetSharedGroup",
				GetSharedGroupFactory(source),
			) as GetSharedGroup,
			source.provideObserveAccount(),
			AddAccountToGroup(
				source.getServiceHolder(),
				source.provideInboxProvider(),
				PlatformHandleGroupAdded(
					Scheduler(
						source.getWorkScheduler(),
					),
				),
			),
		)
	}
}
