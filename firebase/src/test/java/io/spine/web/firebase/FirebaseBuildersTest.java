/*
 * Tests the validating builders of Firebase messages in their two input forms: typed values, and
 * raw strings. A raw string must hold a JSON message, a JSON array of messages, an enum value name
 * or decimal digits. Each positive test builds a message from both forms and reads the fields
 * back, in one case after a round trip through bytes. Each rejected raw string must throw
 * ConversionException and leave the builder as it was, so a failed call can still be followed by
 * build.
 */
package io.spine.web.firebase;

import io.spine.base.ConversionException;
import io.spine.net.Url;
import io.spine.web.firebase.query.FirebaseQueryResponse;
import io.spine.web.firebase.query.FirebaseQueryResponseVBuilder;
import io.spine.web.firebase.rest.RestNodeUrlVBuilder;
import io.spine.web.firebase.subscription.diff.AddedItemVBuilder;
import io.spine.web.firebase.subscription.diff.ChangedItemVBuilder;
import io.spine.web.firebase.subscription.diff.Diff;
import io.spine.web.firebase.subscription.diff.DiffVBuilder;
import io.spine.web.firebase.subscription.diff.EntryUpdate;
import io.spine.web.firebase.subscription.diff.EntryUpdateVBuilder;
import io.spine.web.firebase.subscription.diff.RemovedItemVBuilder;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FirebaseBuildersTest {

    /**
     * A database root used both as the typed Url and inside the raw node URL, so the assertions
     * compare against one value.
     */
    private static final String URL = "https://example.firebaseio.com";

    @Test
    void diffFromTypedAndRawItems() throws Exception {
        // addRawAdded takes the JSON form of an AddedItem whose data field is itself JSON text,
        // hence the double escaping: the string decodes to data {"id":2}. addAllRawRemoved takes a
        // JSON array with one RemovedItem per element, so k4 and k5 follow the typed k3.
        Diff diff = DiffVBuilder.newBuilder()
                                .addAdded(AddedItemVBuilder.newBuilder()
                                                           .setData("{\"id\":1}")
                                                           .build())
                                .addRawAdded("{\"data\":\"{\\\"id\\\":2}\"}")
                                .addRemoved(RemovedItemVBuilder.newBuilder()
                                                               .setKey("k3")
                                                               .build())
                                .addAllRawRemoved("[{\"key\":\"k4\"},{\"key\":\"k5\"}]")
                                .addChanged(ChangedItemVBuilder.newBuilder()
                                                               .setKey("k6")
                                                               .setData("{\"id\":6}")
                                                               .build())
                                .build();
        // Parsing the serialized bytes checks that raw and typed items end up as ordinary fields
        // that survive the wire form.
        Diff parsed = Diff.parseFrom(diff.toByteArray());

        assertEquals(diff, parsed);
        // Index 1 because the typed item, added first, sits at index 0.
        assertEquals("{\"id\":2}", parsed.getAdded(1).getData());
        assertEquals(3, parsed.getRemovedCount());
        // Three removed items in call order: k3, k4, k5.
        assertEquals("k5", parsed.getRemoved(2).getKey());
        assertEquals("k6", parsed.getChanged(0).getKey());
    }

    @Test
    void entryUpdateOperationFromItsName() {
        // setRawOperation takes the enum value name, so "ADD" gives EntryUpdate.Operation.ADD.
        EntryUpdateVBuilder builder = EntryUpdateVBuilder.newBuilder()
                                                         .setKey("k1")
                                                         .setRawOperation("ADD");

        // "ADDED" names no enum value. The throw must not disturb the ADD already set, which the
        // asserts check after build.
        assertThrows(ConversionException.class, () -> builder.setRawOperation("ADDED"));
        EntryUpdate update = builder.build();
        assertEquals(EntryUpdate.Operation.ADD, update.getOperation());
        assertEquals("k1", update.getKey());
    }

    @Test
    void locationsFromTypedAndRawUrls() {
        Url url = Url.newBuilder().setValue(URL).build();
        NodePath path = NodePathVBuilder.newBuilder().setValue("books/1").build();
        DatabaseUrl database = DatabaseUrlVBuilder.newBuilder().setUrl(url).build();
        // The raw URL is the JSON form of a Url message: a single value field holding the full
        // node address.
        String rawUrl = "{\"value\":\"" + URL + "/books/1.json\"}";

        assertEquals("books/1", path.getValue());
        assertEquals(URL, database.getUrl().getValue());
        assertEquals(URL + "/books/1.json",
                     RestNodeUrlVBuilder.newBuilder().setRawUrl(rawUrl).build().getUrl().getValue());
    }

    @Test
    void queryResponseCountFromDigits() {
        // setRawCount parses decimal digits into the long count, so "42" gives 42.
        FirebaseQueryResponseVBuilder builder = FirebaseQueryResponseVBuilder.newBuilder()
                                                                             .setPath("query/1")
                                                                             .setRawCount("42");

        // Any non-digit, as in "4x2", fails the whole string, and the earlier 42 stays.
        assertThrows(ConversionException.class, () -> builder.setRawCount("4x2"));
        FirebaseQueryResponse response = builder.build();
        assertEquals(42L, response.getCount());
        assertEquals("query/1", response.getPath());
    }

    /**
     * Each case checks that a rejected raw value throws ConversionException and adds or changes
     * nothing in the builder.
     */
    @Nested
    class RawValuesThatDoNotConvert {

        @Test
        void messageNotInJsonLeavesTheBuilderUnchanged() {
            DiffVBuilder builder = DiffVBuilder.newBuilder();

            // A bare "k1" is not the JSON of a RemovedItem, so nothing is added.
            assertThrows(ConversionException.class, () -> builder.addRawRemoved("k1"));
            assertTrue(builder.getRemoved().isEmpty());
        }

        @Test
        void listThatIsNotAJsonArrayOfItems() {
            DiffVBuilder builder = DiffVBuilder.newBuilder();

            // A single JSON object is refused, because the list form needs an array.
            assertThrows(ConversionException.class,
                         () -> builder.addAllRawAdded("{\"data\":\"x\"}"));
            // The first element is a valid item but "y" is not. The assert below expects an empty
            // list, so the call must add no element unless all of them convert.
            assertThrows(ConversionException.class,
                         () -> builder.addAllRawAdded("[{\"data\":\"x\"},\"y\"]"));
            assertTrue(builder.getAdded().isEmpty());
        }

        @Test
        void enumValueWithNoNumber() {
            EntryUpdateVBuilder builder = EntryUpdateVBuilder.newBuilder();

            // UNRECOGNIZED is a constant of the generated enum but carries no number, so it is
            // refused and the operation stays at its default NONE.
            assertThrows(ConversionException.class,
                         () -> builder.setRawOperation("UNRECOGNIZED"));
            assertEquals(EntryUpdate.Operation.NONE, builder.getOperation());
        }
    }
}
