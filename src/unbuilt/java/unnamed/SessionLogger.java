/*
 * Serves two roles, depending on the constructor used. Built from a Class, it lazily creates one
 * java.util.logging Logger named after that class, locking on a private object. Built from a
 * context and a host, it builds analytics event templates from the host's tracking config, an
 * optional GroupFlows template and a cached session id.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class SessionLogger {
    // Lazily created logger, or the session id when built for a host.
    public volatile Object cachedLogger;
    public final Object value;
    public final Object monitor;

    public SessionLogger(Context context, OwnerHost host) {
        this.value = host;
        GroupFlows flows = null;
        try {
            // Any exception from building GroupFlows leaves monitor null, so buildEvent falls back
            // to a new EventTemplate.
            flows = new GroupFlows(context, (byte) 3);
        } catch(Exception ignored) {
        }
        this.monitor = flows;
    }

    public SessionLogger(Class<?> clazz) {
        this.value = new Object();
        this.monitor = clazz.getName();
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, then read again under
     * it, so only one Logger lookup stores its result.
     */
    public final Logger getLogger() {
        Logger logger = (Logger) this.cachedLogger;
        if(logger != null) {
            return logger;
        } else {
            synchronized(this.value) {
                logger = (Logger) this.cachedLogger;
                if(logger == null) {
                    logger = Logger.getLogger((String) this.monitor);
                    this.cachedLogger = logger;
                    return logger;
                }
                return logger;
            }
        }
    }

    public final EventTemplate buildEvent() {
        TrackingConfig config = ((OwnerHost) this.value).runtime.trackingConfig;
        EventBuilder v;
        // Without a tracking config, the base template is returned as is, with no event name,
        // category or session id added.
        if(config == null) {
            GroupFlows flows = (GroupFlows) this.monitor;
            if(flows != null) {
                return flows.template();
            }
            return new EventTemplate();
        }

        EventSender provider = config.owner.source.eventSender();
        GroupFlows flows = (GroupFlows) this.monitor;
        v = (flows != null ? flows.template() : new EventTemplate()).toBuilder();
        v.eventName = (String) provider.primary;
        v.category = (String) provider.secondary;
        Map<String, Object> params = (Map) provider.tertiary;
        // Params are copied into a new LinkedHashMap so that the session_id put below never
        // changes the provider's own map.
        v.params = params != null ? new LinkedHashMap(params) : null;
        Long sessionId = (Long) this.cachedLogger;
        if(sessionId != null) {
            long longId = sessionId.longValue();
            LinkedHashMap paramsMap = v.params;
            if(paramsMap == null) {
                paramsMap = new LinkedHashMap();
            }
            paramsMap.put("session_id", Long.valueOf(longId));
            v.params = paramsMap;

        }
        return v.build();
    }
}
