/*
 * A single Function1 type serves many different callbacks over one MutableState, and the kind byte
 * given at construction chooses which case invoke runs. Most cases cast the input, store it or a
 * value built from it in the state, and return Unit. Cases 0 and 10 only read the state and return
 * an answer, and case 26 runs a callback held there. Cases 1, 8, 19 and 20 add entries to the Map
 * they are given and return that same map. Because kind never changes, each instance always runs
 * one case and expects one input type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1  {
    /**
     * Picks the case that invoke runs and never changes after construction. There is no range
     * check: any byte other than 0 to 28, negative ones included, runs the default case.
     */
    public final byte kind;

    /**
     * The state that every case reads or writes. Its value type differs by kind, such as
     * FindFriendsState, a String, a List of pages or a Function0, so the stored value must match
     * the cast in the case this instance runs, or a ClassCastException follows.
     */
    public final MutableState state;

    public StateUpdateFunction(MutableState state, byte kind)
    {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input)
    {
        // Apart from case 26, which ignores its input, each case first casts input to the type it
        // expects, so a wrong type throws ClassCastException before the state is read or written.
        switch(kind)
        {
            // Answers whether the given string is already in invitedNumbers of the current
            // FindFriendsState, boxed as a Boolean. The state is read on each call, so the answer
            // follows its latest value.
            case 0:
            {
                String value = (String)input;
                return ((FindFriendsState)state.getValue()).invitedNumbers.contains(value);
            }

            case 1:
            {
                Map map = (Map)input;
                // getClass is called only to throw NullPointerException on a null map before
                // anything is written. The later cases that call getClass on their input use it
                // the same way.
                map.getClass();
                String value = (String)state.getValue();
                // The "state" entry is added only for a non-null stored string, so a null state
                // leaves the map as it came, including any "state" entry already in it. The same
                // map object is returned, changed in place.
                if(value != null)
                {
                    map.put("state", value);
                }
                return map;
            }

            // Stores the non-null selection as the new value; cases 11 and 13 run the same steps.
            case 2:
            {
                SelectionState selection = (SelectionState)input;
                selection.getClass();
                state.setValue(selection);
                return Unit.INSTANCE;
            }

            case 3:
            {
                // No null check here, so a null input is stored as null, unlike the cases that
                // call getClass first. Cases 16, 22, 23, 24 and 28 behave the same way for their
                // types.
                Float value = (Float)input;
                state.setValue(value);
                return Unit.INSTANCE;
            }

            case 4:
            {
                // The event is recorded before the flag is cleared, so if ConfigStore.record
                // throws, the state keeps its old value. A null reason is passed on as is.
                String reason = (String)input;
                ConfigStore.record(new InboxNoShareQuiz(reason));
                state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            }

            case 5:
            {
                // Stores the result of measure(scope, true) on the helper that
                // MeasureHelper.forScope returns for this scope; case 7 is identical.
                MeasureScope scope = (MeasureScope)input;
                scope.getClass();
                state.setValue(MeasureHelper.forScope(scope).measure(scope, true));
                return Unit.INSTANCE;
            }

            case 6:
            {
                // Wraps getDuration(0L) in a new DurationValue on each call, so the stored value
                // is a fresh object even when the duration is unchanged. Case 17 is identical, and
                // case 9 does the same with getDelay.
                long duration = ((MeasureScope)input).getDuration(0L);
                state.setValue(new DurationValue(duration));
                return Unit.INSTANCE;
            }

            case 7:
            {
                MeasureScope scope = (MeasureScope)input;
                scope.getClass();
                state.setValue(MeasureHelper.forScope(scope).measure(scope, true));
                return Unit.INSTANCE;
            }

            case 8:
            {
                // Writes two counts into the given map and returns it. number_of_links_shared is
                // the size of invitedContacts. number_of_contacts counts the loaded items and is 0
                // unless contactsState is an ErrorDetails with a non-null item list. For example,
                // 3 invited contacts and a contactsState of another type write 3 and 0.
                Map map = (Map)input;
                map.getClass();
                map.put("number_of_links_shared", Integer.valueOf(((InviteFriendsState)state.getValue()).invitedContacts.size()));
                ErrorMessage contactsState = ((InviteFriendsState)state.getValue()).contactsState;
                ErrorDetails loaded;
                if(contactsState instanceof ErrorDetails)
                {
                    loaded = (ErrorDetails)contactsState;
                } else
                {
                    loaded = null;
                }
                int contactCount = 0;
                if(loaded != null)
                {
                    List contacts = (List)loaded.items;
                    if(contacts != null)
                    {
                        contactCount = contacts.size();
                    }
                }
                map.put("number_of_contacts", Integer.valueOf(contactCount));
                return map;
            }

            case 9:
            {
                long delay = ((MeasureScope)input).getDelay(0L);
                state.setValue(new DurationValue(delay));
                return Unit.INSTANCE;
            }

            case 10:
            {
                // Returns the id of the page at the given position in the stored list. A null
                // input throws NullPointerException when unboxed, and an index outside the list
                // throws IndexOutOfBoundsException from List.get.
                int index = ((Integer)input).intValue();
                return ((LiveActivityPage)((List)state.getValue()).get(index)).id;
            }

            case 11:
            {
                SelectionState selection = (SelectionState)input;
                selection.getClass();
                state.setValue(selection);
                return Unit.INSTANCE;
            }

            case 12:
            {
                // Stores the non-null flag; the default case runs the same steps.
                Boolean flag = (Boolean)input;
                flag.getClass();
                state.setValue(flag);
                return Unit.INSTANCE;
            }

            case 13:
            {
                SelectionState selection = (SelectionState)input;
                selection.getClass();
                state.setValue(selection);
                return Unit.INSTANCE;
            }

            case 14:
            {
                // The input is typed as a Producer but is cast to ProducerImpl, so any other
                // Producer throws ClassCastException. produce is called on every invoke and its
                // result is stored.
                Producer producer = (Producer)input;
                producer.getClass();
                state.setValue(((ProducerImpl)producer).produce());
                return Unit.INSTANCE;
            }

            case 15:
            {
                // Stores the non-null value; case 21 is identical.
                StateValue value = (StateValue)input;
                value.getClass();
                state.setValue(value);
                return Unit.INSTANCE;
            }

            case 16:
            {
                DurationValue duration = (DurationValue)input;
                state.setValue(duration);
                return Unit.INSTANCE;
            }

            case 17:
            {
                long duration = ((MeasureScope)input).getDuration(0L);
                state.setValue(new DurationValue(duration));
                return Unit.INSTANCE;
            }

            case 18:
            {
                // Stores the non-null rect as the new value.
                Rect rect = (Rect)input;
                rect.getClass();
                state.setValue(rect);
                return Unit.INSTANCE;
            }

            case 19:
            {
                // Reports how many suggestions fall into each circle, plus the suggestion and contact totals
                Map map = (Map)input;
                map.getClass();
                // Only an ErrorDetails state yields items. Any other state, or a null item list,
                // counts as empty, which writes number_of_suggestions and number_of_contacts as 0
                // and no circle keys.
                ErrorMessage suggestedState = ((OnboardingInvitationState)state.getValue()).mixedSuggested;
                ErrorDetails loaded;
                if(suggestedState instanceof ErrorDetails)
                {
                    loaded = (ErrorDetails)suggestedState;
                } else
                {
                    loaded = null;
                }
                List items;
                if(loaded != null)
                {
                    items = (List)loaded.items;
                } else
                {
                    items = null;
                }
                Iterable sources = (Iterable)(items == null ? EmptyList.INSTANCE : items);
                // Keeps the contact of each SuggestionSource item in list order, and drops items
                // of other types and suggestions whose contact is null.
                ArrayList contacts = new ArrayList();
                Iterator sourceIterator = sources.iterator();
                do
                {
                    if(!sourceIterator.hasNext())
                    {
                        break;
                    }
                    CollectionSource source = (CollectionSource)sourceIterator.next();
                    SuggestionSource suggestion;
                    if(source instanceof SuggestionSource)
                    {
                        suggestion = (SuggestionSource)source;
                    } else
                    {
                        suggestion = null;
                    }
                    UserSuggestedContact contact;
                    if(suggestion != null)
                    {
                        contact = suggestion.contact;
                    } else
                    {
                        contact = null;
                    }
                    if(contact != null)
                    {
                        contacts.add(contact);
                    }
                } while(true);
                LinkedHashMap groups = new LinkedHashMap();
                Iterator contactIterator = contacts.iterator();
                // Groups the contacts by their first circle
                do
                {
                    if(!contactIterator.hasNext())
                    {
                        break;
                    }
                    Object contact = contactIterator.next();
                    // firstOrNull gives null for an empty circles list, so contacts without a
                    // circle share one group under the null key, which LinkedHashMap allows.
                    Integer circle = (Integer)CollectionsKt.firstOrNull(((UserSuggestedContact)contact).circles);
                    Object group = groups.get(circle);
                    if(group == null)
                    {
                        group = new ArrayList();
                        groups.put(circle, group);
                    }
                    ((List)group).add(contact);
                } while(true);
                // Replaces each group with its size, in first-seen order. The capacity comes from
                // MapsKt.mapCapacity for the number of groups.
                LinkedHashMap counts = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
                Set entries = groups.entrySet();
                Iterator entryIterator = entries.iterator();
                do
                {
                    if(!entryIterator.hasNext())
                    {
                        break;
                    }
                    java.util.Map.Entry entry = (java.util.Map.Entry)entryIterator.next();
                    counts.put(entry.getKey(), Integer.valueOf(((List)entry.getValue()).size()));
                } while(true);
                Iterator countIterator = counts.entrySet().iterator();
                Integer maxCircle;
                if(!countIterator.hasNext())
                {
                    maxCircle = null;
                } else
                {
                    // Seeds the maximum with the first key and scans the rest, counting a null key
                    // as 0. The map is known to be non-empty in this branch.
                    Integer firstKey = (Integer)((java.util.Map.Entry)countIterator.next()).getKey();
                    int max;
                    if(firstKey != null)
                    {
                        max = firstKey.intValue();
                    } else
                    {
                        max = 0;
                    }
                    while(countIterator.hasNext())
                    {
                        Integer key = (Integer)((java.util.Map.Entry)countIterator.next()).getKey();
                        int circle;
                        if(key != null)
                        {
                            circle = key.intValue();
                        } else
                        {
                            circle = 0;
                        }
                        if(max < circle)
                        {
                            max = circle;
                        }
                    }
                    maxCircle = Integer.valueOf(max);
                }
                int circleCount;
                if(maxCircle == null)
                {
                    circleCount = 0;
                } else
                {
                    // One past the highest circle, so indices run from 0 up to it. Keys {0, 2}
                    // with sizes 4 and 1 give circleCount 3 and write 4, 0 and 1. If every key is
                    // negative, circleCount is 0 or less and no circle key is written.
                    circleCount = maxCircle.intValue() + 1;
                }
                for(int i = 0; i < circleCount; i++)
                {
                    // The key comes from ColorStopKt.keyWithIndex with the index and the prefix.
                    // Lookup uses Integer keys 0 and up, so the null-key group is never written:
                    // contacts that have no circle, on their own, give circleCount 1 and a single
                    // circle entry of 0.
                    String key = ColorStopKt.keyWithIndex(i, "number_of_suggestion_circle_");
                    Integer count = (Integer)counts.get(Integer.valueOf(i));
                    int circleSize;
                    if(count != null)
                    {
                        circleSize = count.intValue();
                    } else
                    {
                        circleSize = 0;
                    }
                    map.put(key, Integer.valueOf(circleSize));
                }

                // The state is read again here, so these totals reflect its value at this point
                // rather than reusing the items read above.
                ErrorMessage currentState = ((OnboardingInvitationState)state.getValue()).mixedSuggested;
                ErrorDetails currentLoaded;
                if(currentState instanceof ErrorDetails)
                {
                    currentLoaded = (ErrorDetails)currentState;
                } else
                {
                    currentLoaded = null;
                }
                List currentItems;
                if(currentLoaded != null)
                {
                    currentItems = (List)currentLoaded.items;
                } else
                {
                    currentItems = null;
                }
                Iterable iterable = (Iterable)(currentItems == null ? EmptyList.INSTANCE : currentItems);
                int contactCount = 0;
                boolean isCollection = iterable instanceof Collection;
                int suggestionCount;
                // For an empty Collection the loop is skipped, and the result is still 0, the same
                // as iterating nothing.
                if(isCollection && ((Collection)iterable).isEmpty())
                {
                    suggestionCount = 0;
                } else
                {
                    suggestionCount = 0;
                    Iterator iterator = iterable.iterator();
                    do
                    {
                        if(!iterator.hasNext())
                        {
                            break;
                        }
                        // Counts every SuggestionSource item, including those whose contact is
                        // null, so this total can exceed the sum of the circle counts. A count
                        // that wraps past Integer.MAX_VALUE to a negative value calls
                        // throwCountOverflow.
                        if((CollectionSource)iterator.next() instanceof SuggestionSource && ++suggestionCount < 0)
                        {
                            CollectionUtils.throwCountOverflow();
                        }
                    } while(true);
                }
                map.put("number_of_suggestions", Integer.valueOf(suggestionCount));
                if(!isCollection || !((Collection)iterable).isEmpty())
                {
                    Iterator iterator1 = iterable.iterator();
                    do
                    {
                        if(!iterator1.hasNext())
                        {
                            break;
                        }
                        // Counts ScoredContact items in a second pass over the same iterable; an
                        // item of neither type adds to neither total.
                        if((CollectionSource)iterator1.next() instanceof ScoredContact && ++contactCount < 0)
                        {
                            CollectionUtils.throwCountOverflow();
                        }
                    } while(true);
                }
                map.put("number_of_contacts", Integer.valueOf(contactCount));
                return map;
            }

            case 20:
            {
                // Same as the previous report, plus invitation and request totals
                Map map = (Map)input;
                map.getClass();
                // Every step up to number_of_contacts matches case 19, so both reports give the
                // same values for those keys from the same state.
                ErrorMessage suggestedState = ((OnboardingInvitationState)state.getValue()).mixedSuggested;
                ErrorDetails loaded;
                if(suggestedState instanceof ErrorDetails)
                {
                    loaded = (ErrorDetails)suggestedState;
                } else
                {
                    loaded = null;
                }
                List items;
                if(loaded != null)
                {
                    items = (List)loaded.items;
                } else
                {
                    items = null;
                }
                Iterable sources = (Iterable)(items == null ? EmptyList.INSTANCE : items);
                ArrayList contacts = new ArrayList();
                Iterator sourceIterator = sources.iterator();
                do
                {
                    if(!sourceIterator.hasNext())
                    {
                        break;
                    }
                    CollectionSource source = (CollectionSource)sourceIterator.next();
                    SuggestionSource suggestion;
                    if(source instanceof SuggestionSource)
                    {
                        suggestion = (SuggestionSource)source;
                    } else
                    {
                        suggestion = null;
                    }
                    UserSuggestedContact contact;
                    if(suggestion != null)
                    {
                        contact = suggestion.contact;
                    } else
                    {
                        contact = null;
                    }
                    if(contact != null)
                    {
                        contacts.add(contact);
                    }
                } while(true);
                LinkedHashMap groups = new LinkedHashMap();
                Iterator contactIterator = contacts.iterator();
                // Groups the contacts by their first circle
                do
                {
                    if(!contactIterator.hasNext())
                    {
                        break;
                    }
                    Object contact = contactIterator.next();
                    Integer circle = (Integer)CollectionsKt.firstOrNull(((UserSuggestedContact)contact).circles);
                    Object group = groups.get(circle);
                    if(group == null)
                    {
                        group = new ArrayList();
                        groups.put(circle, group);
                    }
                    ((List)group).add(contact);
                } while(true);
                LinkedHashMap counts = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
                Set entries = groups.entrySet();
                Iterator entryIterator = entries.iterator();
                do
                {
                    if(!entryIterator.hasNext())
                    {
                        break;
                    }
                    java.util.Map.Entry entry = (java.util.Map.Entry)entryIterator.next();
                    counts.put(entry.getKey(), Integer.valueOf(((List)entry.getValue()).size()));
                } while(true);
                Iterator countIterator = counts.entrySet().iterator();
                Integer maxCircle;
                if(!countIterator.hasNext())
                {
                    maxCircle = null;
                } else
                {
                    Integer firstKey = (Integer)((java.util.Map.Entry)countIterator.next()).getKey();
                    int max;
                    if(firstKey != null)
                    {
                        max = firstKey.intValue();
                    } else
                    {
                        max = 0;
                    }
                    while(countIterator.hasNext())
                    {
                        Integer key = (Integer)((java.util.Map.Entry)countIterator.next()).getKey();
                        int circle;
                        if(key != null)
                        {
                            circle = key.intValue();
                        } else
                        {
                            circle = 0;
                        }
                        if(max < circle)
                        {
                            max = circle;
                        }
                    }
                    maxCircle = Integer.valueOf(max);
                }
                int circleCount;
                if(maxCircle == null)
                {
                    circleCount = 0;
                } else
                {
                    circleCount = maxCircle.intValue() + 1;
                }
                for(int i = 0; i < circleCount; i++)
                {
                    String key = ColorStopKt.keyWithIndex(i, "number_of_suggestion_circle_");
                    Integer count = (Integer)counts.get(Integer.valueOf(i));
                    int circleSize;
                    if(count != null)
                    {
                        circleSize = count.intValue();
                    } else
                    {
                        circleSize = 0;
                    }
                    map.put(key, Integer.valueOf(circleSize));
                }

                ErrorMessage currentState = ((OnboardingInvitationState)state.getValue()).mixedSuggested;
                ErrorDetails currentLoaded;
                if(currentState instanceof ErrorDetails)
                {
                    currentLoaded = (ErrorDetails)currentState;
                } else
                {
                    currentLoaded = null;
                }
                List currentItems;
                if(currentLoaded != null)
                {
                    currentItems = (List)currentLoaded.items;
                } else
                {
                    currentItems = null;
                }
                Iterable iterable1 = (Iterable)(currentItems == null ? EmptyList.INSTANCE : currentItems);
                int contactCount = 0;
                boolean isCollection = iterable1 instanceof Collection;
                int suggestionCount;
                if(isCollection && ((Collection)iterable1).isEmpty())
                {
                    suggestionCount = 0;
                } else
                {
                    suggestionCount = 0;
                    Iterator iterator2 = iterable1.iterator();
                    do
                    {
                        if(!iterator2.hasNext())
                        {
                            break;
                        }
                        if((CollectionSource)iterator2.next() instanceof SuggestionSource && ++suggestionCount < 0)
                        {
                            CollectionUtils.throwCountOverflow();
                        }
                    } while(true);
                }
                map.put("number_of_suggestions", Integer.valueOf(suggestionCount));
                if(!isCollection || !((Collection)iterable1).isEmpty())
                {
                    Iterator iterator3 = iterable1.iterator();
                    do
                    {
                        if(!iterator3.hasNext())
                        {
                            break;
                        }
                        if((CollectionSource)iterator3.next() instanceof ScoredContact && ++contactCount < 0)
                        {
                            CollectionUtils.throwCountOverflow();
                        }
                    } while(true);
                }
                map.put("number_of_contacts", Integer.valueOf(contactCount));
                // Adds the sizes of invitedContacts and selectedIds, each taken from a fresh read
                // of the state. Like every put here, these replace any entries already under the
                // same keys.
                map.put("number_of_contacts_invited", Integer.valueOf(((OnboardingInvitationState)state.getValue()).invitedContacts.size()));
                map.put("number_of_requests_sent", Integer.valueOf(((OnboardingInvitationState)state.getValue()).selectedIds.size()));
                return map;
            }

            case 21:
            {
                StateValue value = (StateValue)input;
                value.getClass();
                state.setValue(value);
                return Unit.INSTANCE;
            }

            // Stores the scope object itself rather than a value measured from it, with no null
            // check.
            case 22:
                state.setValue((MeasureScope)input);
                return Unit.INSTANCE;

            case 23:
            {
                TimeValue time = (TimeValue)input;
                state.setValue(time);
                return Unit.INSTANCE;
            }

            case 24:
                state.setValue((DurationValue)input);
                return Unit.INSTANCE;

            case 25:
            {
                MeasureScope scope = (MeasureScope)input;
                scope.getClass();
                long position = scope.getDuration(0L);
                // The size is read as two 32-bit ints, the high half as width and the low half as
                // height, and each is then converted to float. For a size of 0x0000006400000032,
                // width is 100 and height is 50.
                float width = (int)(scope.getSize() >> 32);
                // When packing, the height bits are masked with 0xffffffffL so that sign extension
                // of the int cannot spill into the width half. floatToRawIntBits keeps each
                // float's exact bit pattern.
                float height = (int)(scope.getSize() & 0xffffffffL);
                // Packs width and height as two floats into one long
                state.setValue(Bounds.of(position,
                        (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL));
                return Unit.INSTANCE;
            }

            // Runs the callback held in state, if there is one, and ignores the input; a null
            // state does nothing. The callback's return value is dropped and Unit is returned.
            case 26:
            {
                Function0 callback = (Function0)state.getValue();
                if(callback != null)
                {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }

            // Identical to case 25, including the float packing of width and height.
            case 27:
            {
                MeasureScope scope = (MeasureScope)input;
                scope.getClass();
                long position = scope.getDuration(0L);
                float width = (int)(scope.getSize() >> 32);
                float height = (int)(scope.getSize() & 0xffffffffL);
                // Packs width and height as two floats into one long
                state.setValue(Bounds.of(position,
                        (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL));
                return Unit.INSTANCE;
            }

            case 28:
            {
                String text = (String)input;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            // Reached for every kind not listed above, including negative bytes and 29 to 127.
            // Stores the Boolean after a null check, like case 12.
            default:
            {
                Boolean flag = (Boolean)input;
                flag.getClass();
                state.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
