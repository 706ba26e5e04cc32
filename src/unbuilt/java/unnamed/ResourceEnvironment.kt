/*
 * Gathers Lazy holders in one singleton object, each field wrapping an initializer object whose
 * invoke result becomes the cached value. No field reads another, so they share no state beyond
 * the object itself, and callers may read them in any order. The initializer objects are all
 * constructed together when the object is first touched, while the values they produce wait until
 * each field's value is read. Because the holders live in an object, every cached value stays for
 * as long as the object does, and nothing here resets one.
 */
package unnamed

// Holds lazily created values; each one is built the first time it is read.
object ResourceEnvironment {

    /**
     * The single-argument lazy overload takes a () -> T initializer, so the instance constructed
     * here is handed over as that function rather than stored as the value; the field's type is
     * Lazy<T>, and callers need resource1.value or a by delegate to reach T.
     */
    val resource1 = lazy(AI())

    /**
     * Writing lazy(AddMoreStringResource()) runs the initializer's constructor immediately during
     * object setup and defers only its invoke, whereas lazy { AddMoreStringResource() } would
     * delay the constructor as well, so switching between the two forms moves when constructors
     * run.
     */
    val addMoreStringResource = lazy(AddMoreStringResource())

    val actionBackStringResource = lazy(ActionBackStringResource())

    val actionCancelResource = lazy(ActionCancelResource())

    val closeActionResource = lazy(CloseActionResource())

    val actionContinueResource = lazy(ActionContinueResource())

    /**
     * Default lazy mode is synchronized: if two threads read resource7.value for the first time at
     * the same moment, one runs the initializer while the other waits, and both receive the same
     * instance.
     */
    val resource7 = lazy(QL())

    val resource8 = lazy(cM())

    val resource9 = lazy(oM())

    val resource10 = lazy(AM())

    val resource11 = lazy(WI())

    val resource12 = lazy(oL())

    val resource13 = lazy(HM())

    val resource14 = lazy(TM())

    val resource15 = lazy(fN())

    val resource16 = lazy(rN())

    /**
     * If invoking the initializer throws, the Lazy stays uninitialized and the exception reaches
     * the reader; the next read of composeStringResources.value runs the initializer again instead
     * of caching the failure.
     */
    val composeStringResources = lazy(ComposeStringResources())

    val resource18 = lazy(PN())

    val resource19 = lazy(bO())

    val resource20 = lazy(MI())

    /**
     * changePersonalNameResources and the factory below are separate holders with separate
     * initializers, so reading one never builds the other, and each caches its own instance.
     */
    val changePersonalNameResources = lazy(ChangePersonalNameResources())

    val changePersonalNameResourceFactory = lazy(ChangePersonalNameResourceFactory())

    val resource23 = lazy(xJ())

    val changeUsernameCurrentNameResource = lazy(ChangeUsernameCurrentNameResource())

    val countryPickerChooseProvider = lazy(CountryPickerChooseProvider())

    val resource26 = lazy(hK())

    val resource27 = lazy(tK())

    val resource28 = lazy(FK())

    val resource29 = lazy(RK())

    val errorRestartDescriptionResource = lazy(ErrorRestartDescriptionResource())

    val errorUnknownProvider = lazy(ErrorUnknownProvider())

    val resource32 = lazy(WK())

    val friendsSubtitleResource = lazy(FriendsSubtitleResource())

    val resource34 = lazy(YK())

    val friendsListPendingResource = lazy(FriendsListPendingResource())

    val resource36 = lazy(aL())

    val friendsListTitleSource = lazy(FriendsListTitleSource())

    val resource38 = lazy(cL())

    val resource39 = lazy(eL())

    val friendsLockStringResource = lazy(FriendsLockStringResource())

    val resource41 = lazy(hL())

    val resource42 = lazy(iL())

    val resource43 = lazy(jL())

    val resource44 = lazy(kL())

    /**
     * isInitialized() on any of these holders reports whether the value has been built without
     * forcing it, so code can check groupAllRecapsDayStringResource, for example, before its first
     * read without paying for construction.
     */
    val groupAllRecapsDayStringResource = lazy(GroupAllRecapsDayStringResource())

    val groupAllRecapsModeMonthStringResource = lazy(GroupAllRecapsModeMonthStringResource())

    val resource47 = lazy(nL())

    val groupAllRecapsTitleString = lazy(GroupAllRecapsTitleString())

    val groupInfoActionRecap = lazy(GroupInfoActionRecap())

    val groupInfoDateTodayResource = lazy(GroupInfoDateTodayResource())

    val resource51 = lazy(tL())

    val resource52 = lazy(uL())

    val resource53 = lazy(vL())

    val resource54 = lazy(wL())

    val resource55 = lazy(xL())

    val resource56 = lazy(yL())

    val resource57 = lazy(AL())

    val resource58 = lazy(BL())

    val resource59 = lazy(CL())

    val resource60 = lazy(DL())

    val resource61 = lazy(FL())

    val resource62 = lazy(GL())

    val resource63 = lazy(HL())

    val resource64 = lazy(IL())

    val resource65 = lazy(JL())

    val resource66 = lazy(LL())

    val resource67 = lazy(ML())

    val resource68 = lazy(NL())

    val resource69 = lazy(OL())

    val resource70 = lazy(PL())

    val resource71 = lazy(RL())

    val resource72 = lazy(SL())

    /**
     * Field order sets the top-to-bottom order in which the initializer objects are constructed
     * during object setup; it has no effect on when values are built, which follows the order of
     * reads.
     */
    val groupRecapTitleResource = lazy(GroupRecapTitleResource())

    val groupRecapVideoLockStringResource = lazy(GroupRecapVideoLockStringResource())

    val resource75 = lazy(WL())

    val resource76 = lazy(XL())

    val resource77 = lazy(YL())

    val resource78 = lazy(ZL())

    val resource79 = lazy(aM())

    val resource80 = lazy(bM())

    val resource81 = lazy(dM())

    val resource82 = lazy(eM())

    val resource83 = lazy(fM())

    val resource84 = lazy(hM())

    val resource85 = lazy(iM())

    val resource86 = lazy(jM())

    val resource87 = lazy(kM())

    val resource88 = lazy(lM())

    val resource89 = lazy(mM())

    val resource90 = lazy(nM())

    val resource91 = lazy(pM())

    val resource92 = lazy(qM())

    val resource93 = lazy(sM())

    val resource94 = lazy(tM())

    val resource95 = lazy(uM())

    val resource96 = lazy(vM())

    val resource97 = lazy(wM())

    val resource98 = lazy(xM())

    val resource99 = lazy(yM())

    val resource100 = lazy(zM())

    /**
     * Every entry has the same shape, a val holding lazy of a freshly constructed initializer; an
     * initializer whose constructor throws does so while ResourceEnvironment itself is being
     * initialized, which aborts that initialization, and on the JVM later accesses to the object
     * fail too.
     */
    val resource101 = lazy(HK())

    val resource102 = lazy(DM())

    val resource103 = lazy(OM())

    val resource104 = lazy(ZM())

    val resource105 = lazy(kN())

    val resource106 = lazy(vN())

    val resource107 = lazy(GN())

    val resource108 = lazy(RN())

    val resource109 = lazy(cO())

    val resource110 = lazy(LI())

    val resource111 = lazy(hJ())

    val resource112 = lazy(sJ())

    val resource113 = lazy(DJ())

    val resource114 = lazy(OJ())

    val resource115 = lazy(ZJ())

    val resource116 = lazy(kK())

    val resource117 = lazy(vK())

    val resource118 = lazy(GK())

    val resource119 = lazy(SK())

    val resource120 = lazy(dL())

    val resource121 = lazy(zL())

    val resource122 = lazy(KL())

    val resource123 = lazy(VL())

    val resource124 = lazy(gM())

    val resource125 = lazy(rM())

    val resource126 = lazy(BM())

    val resource127 = lazy(CM())

    val resource128 = lazy(EM())

    val resource129 = lazy(FM())

    val resource130 = lazy(GM())

    val resource131 = lazy(IM())

    val resource132 = lazy(JM())

    val resource133 = lazy(KM())

    val resource134 = lazy(LM())

    val resource135 = lazy(MM())

    val resource136 = lazy(NM())

    val resource137 = lazy(PM())

    val resource138 = lazy(QM())

    val resource139 = lazy(RM())

    val resource140 = lazy(SM())

    val resource141 = lazy(UM())

    val resource142 = lazy(VM())

    val resource143 = lazy(WM())

    val resource144 = lazy(XM())

    val resource145 = lazy(YM())

    val resource146 = lazy(aN())

    val resource147 = lazy(bN())

    val resource148 = lazy(cN())

    val resource149 = lazy(dN())

    val resource150 = lazy(eN())

    val resource151 = lazy(gN())

    val resource152 = lazy(hN())

    val resource153 = lazy(iN())

    val resource154 = lazy(jN())

    val resource155 = lazy(lN())

    val resource156 = lazy(mN())

    val resource157 = lazy(nN())

    val resource158 = lazy(oN())

    val resource159 = lazy(pN())

    val resource160 = lazy(qN())

    val resource161 = lazy(sN())

    val resource162 = lazy(tN())

    val resource163 = lazy(uN())

    val resource164 = lazy(wN())

    val resource165 = lazy(xN())

    val resource166 = lazy(yN())

    val resource167 = lazy(zN())

    val resource168 = lazy(AN())

    val resource169 = lazy(BN())

    val resource170 = lazy(CN())

    val resource171 = lazy(EN())

    val resource172 = lazy(FN())

    val resource173 = lazy(HN())

    val resource174 = lazy(IN())

    val resource175 = lazy(JN())

    val resource176 = lazy(KN())

    val resource177 = lazy(LN())

    val resource178 = lazy(MN())

    val resource179 = lazy(NN())

    val resource180 = lazy(ON())

    val resource181 = lazy(QN())

    val resource182 = lazy(SN())

    val resource183 = lazy(TN())

    val resource184 = lazy(UN())

    val resource185 = lazy(VN())

    val resource186 = lazy(WN())

    val resource187 = lazy(XN())

    val resource188 = lazy(YN())

    val resource189 = lazy(ZN())

    val resource190 = lazy(aO())

    /**
     * stringResourcesProvider is read like every other field, through
     * stringResourcesProvider.value, and repeated reads return the one cached instance rather than
     * building a new one per call.
     */
    val stringResourcesProvider = lazy(BI())

    val resource192 = lazy(CI())

    val resource193 = lazy(DI())

    val resource194 = lazy(EI())

    val resource195 = lazy(FI())

    val resource196 = lazy(GI())

    val resource197 = lazy(HI())

    val resource198 = lazy(II())

    val resource199 = lazy(JI())

    val resource200 = lazy(KI())

    val resource201 = lazy(OI())

    val resource202 = lazy(PI())

    val resource203 = lazy(QI())

    val resource204 = lazy(RI())

    val resource205 = lazy(SI())

    val resource206 = lazy(TI())

    val resource207 = lazy(UI())

    val resource208 = lazy(VI())

    val resource209 = lazy(XI())

    val resource210 = lazy(YI())

    val resource211 = lazy(aJ())

    val resource212 = lazy(bJ())

    val resource213 = lazy(cJ())

    val resource214 = lazy(dJ())

    val resource215 = lazy(eJ())

    val resource216 = lazy(fJ())

    val resource217 = lazy(gJ())

    val resource218 = lazy(iJ())

    val resource219 = lazy(jJ())

    val resource220 = lazy(kJ())

    val resource221 = lazy(mJ())

    val resource222 = lazy(nJ())

    val resource223 = lazy(oJ())

    val resource224 = lazy(pJ())

    val resource225 = lazy(qJ())

    val resource226 = lazy(rJ())

    val resource227 = lazy(tJ())

    val resource228 = lazy(uJ())

    val resource229 = lazy(vJ())

    val resource230 = lazy(wJ())

    val resource231 = lazy(yJ())

    val resource232 = lazy(zJ())

    val resource233 = lazy(AJ())

    val resource234 = lazy(BJ())

    val resource235 = lazy(CJ())

    val resource236 = lazy(EJ())

    val resource237 = lazy(FJ())

    val resource238 = lazy(GJ())

    val resource239 = lazy(HJ())

    val resource240 = lazy(IJ())

    val resource241 = lazy(KJ())

    val resource242 = lazy(LJ())

    val resource243 = lazy(MJ())

    val resource244 = lazy(NJ())

    val resource245 = lazy(PJ())

    val resource246 = lazy(QJ())

    val resource247 = lazy(RJ())

    val resource248 = lazy(SJ())

    val resource249 = lazy(TJ())

    val resource250 = lazy(UJ())

    val resource251 = lazy(WJ())

    val resource252 = lazy(XJ())

    val resource253 = lazy(YJ())

    val resource254 = lazy(aK())

    val resource255 = lazy(bK())

    val resource256 = lazy(cK())

    val resource257 = lazy(dK())

    val resource258 = lazy(eK())

    val resource259 = lazy(fK())

    val resource260 = lazy(gK())

    val resource261 = lazy(iK())

    val resource262 = lazy(jK())

    val resource263 = lazy(lK())

    val resource264 = lazy(mK())

    val resource265 = lazy(nK())

    val resource266 = lazy(oK())

    val resource267 = lazy(pK())

    val resource268 = lazy(qK())

    val resource269 = lazy(rK())

    val resource270 = lazy(sK())

    val resource271 = lazy(uK())

    val resource272 = lazy(wK())

    val resource273 = lazy(xK())

    val resource274 = lazy(yK())

    val resource275 = lazy(zK())

    val resource276 = lazy(AK())

    val resource277 = lazy(BK())

    val resource278 = lazy(CK())

    val resource279 = lazy(DK())

    val resource280 = lazy(EK())

    val resource281 = lazy(IK())

    val resource282 = lazy(JK())

    val resource283 = lazy(KK())

    val resource284 = lazy(LK())

    val resource285 = lazy(MK())

    val resource286 = lazy(NK())

    val resource287 = lazy(OK())

    val resource288 = lazy(PK())

    /**
     * After its first read, resource289.value returns the instance cached in the Lazy, so any
     * mutable state inside that instance is shared by all readers for as long as the object lives.
     */
    val resource289 = lazy(QK())
}
