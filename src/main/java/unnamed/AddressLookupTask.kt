package unnamed


/**
 * Moved from TaggedSuspendLambda kind 22: the address geocoder's cached lookup (coordinates from the request or the image's EXIF data, then the geocoded address, cached per request). [receiver] is the geocoder, [argument] the request.
 */
class AddressLookupTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField
    var receiver: Any? = null
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.receiver = receiver
        this.argument = argument
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddressLookupTask(receiver, argument, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AddressLookupTask).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
                CoroutineResults.throwOnFailure(result)
                val geocoder = receiver as AddressGeocoder
                val cache = geocoder.addressCache
                val request = argument as LocationSource
                // Cache reads and writes lock on the cache itself. Geocoding runs outside the
                // lock, so two concurrent misses for the same request both compute, and the later
                // put wins.
                val cached = synchronized(cache) {
                    geocoder.addressCache.get(request) as Location?
                }
                if (cached == null) {
                    val coordinates: GeoPoint = when (request) {
                        is ImageUri -> {
                            val uri = android.net.Uri.parse(request.uri)
                            val stream = geocoder.application.contentResolver.openInputStream(uri)
                            // Location comes from the image's EXIF data.
                            val fromExif = if (stream != null) {
                                stream.use {
                                    val latLong = androidx.exifinterface.media.ExifInterface(it).latLong
                                    // A rejected point counts as missing.
                                    if (latLong == null) null else runCatching { GeoPoint(latLong[0], latLong[1]) }.getOrNull()
                                }
                            } else {
                                null
                            }
                            // Without EXIF coordinates the branch fails and returns null, and
                            // nothing is cached for that request.
                            if (fromExif == null) {
                                Failures.illegalArgument("Required value was null.")
                                return null
                            }
                            fromExif
                        }

                        is OtherUri -> request.coordinates
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A thrown geocoding error becomes a result with a null address. That result
                    // is cached, so the same request is not geocoded again.
                    val outcome: Outcome = try {
                        Success(geocoder.reverseGeocode(request, coordinates))
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    val address = when (outcome) {
                        is Success -> outcome.value
                        is Failure -> null
                        else -> throw NoWhenBranchMatchedException()
                    } as Location.Description?
                    val created = Location(coordinates, address)
                    synchronized(cache) {
                        geocoder.addressCache.put(request, created)
                    }
                    return created
                }
                cached
            }
    }
}
