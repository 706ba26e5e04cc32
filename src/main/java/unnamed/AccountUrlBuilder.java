/*
 * Points a Ktor URLBuilder at one account endpoint, chosen by a kind code fixed at construction.
 * It does this by joining a fixed relative path onto the API's base URL and loading the result
 * into the builder with takeFrom. Each call receives two builders and null-checks both, but only
 * the first is changed. Returning Unit lets the object serve as a Kotlin two-argument lambda.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountUrlBuilder implements Function2 {
    /**
     * Picks the path in invoke: 0 friends, 1 signed-up, 2 event viewed, 3 update, 4 logout, 5
     * force-friend, 6 unfollow, 7 follow, and any other value delete.
     */
    public final byte kind;
    /**
     * Supplies baseUrl. concat adds no separator, so baseUrl must already end with one for the
     * relative path to join cleanly.
     */
    public final AccountApiImpl api;

    public AccountUrlBuilder(AccountApiImpl api, byte kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                // Each getClass call works as a null check, so a null argument throws
                // NullPointerException before the builder is touched.
                builder.getClass();
                argument.getClass();
                // takeFrom parses the joined string and loads its parts into the builder,
                // replacing the URL parts the builder held before.
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v2/account/friends"));
                return Unit.INSTANCE;
            }
            case 1: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v1/account/signed-up"));
                return Unit.INSTANCE;
            }
            case 2: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v1/user/event/viewed"));
                return Unit.INSTANCE;
            }
            case 3: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v2/account/update"));
                return Unit.INSTANCE;
            }
            case 4: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v2/account/logout"));
                return Unit.INSTANCE;
            }
            case 5: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v1/account/force-friend"));
                return Unit.INSTANCE;
            }
            case 6: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v1/account/unfollow"));
                return Unit.INSTANCE;
            }
            case 7: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v1/account/follow"));
                return Unit.INSTANCE;
            }
            // Catches every kind above 7 and every negative byte, so any unexpected code resolves
            // to the delete path.
            default: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder argument = (URLBuilder) obj2;
                builder.getClass();
                argument.getClass();
                URLParserKt.takeFrom(builder, this.api.baseUrl.concat("v1/account/delete"));
                return Unit.INSTANCE;
            }
        }
    }
}
