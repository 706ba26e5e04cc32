package unnamed

data class SearchSchoolsRequest(
    val countryCode: String,
    val query: String,
) {
    // Hashed as a request with grade 0 and no coordinates.
    override fun hashCode(): Int = countryCode.hashCode() * 961 + query.hashCode()

    /**
     * Grade and coordinates are printed as fixed values this class does not store.
     */
    override fun toString(): String =
        "SearchSchoolsRequest(grade=0, countryCode=$countryCode, coordinates=null, query=$query)"
}
