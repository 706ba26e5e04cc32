/*
 * A singleton two-argument function object, registered under the name createSegment, that builds a
 * new id2 from a segment id and the previous id2.
 */
package unnamed

class CreateSegmentRef : by0(2, hd2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1), Function2<Long, id2?, id2> {
   override operator fun invoke(segmentId: Long, previous: id2?): id2 {
      return id2(segmentId, previous, 0)
   }

   companion object {
      val INSTANCE: CreateSegmentRef = CreateSegmentRef()
   }
}
