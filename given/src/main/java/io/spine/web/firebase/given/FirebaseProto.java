/*
 * Builds and holds the protobuf descriptors for BookId, Author and Book, the three message types
 * of one proto file, together with the reflection tables their classes use. All of it happens once
 * in the static initializer. The serialized file descriptor is parsed against two dependency
 * files, each message descriptor is taken by position, and a registry holding two option
 * extensions is applied so those custom options can be read from the descriptors. The message
 * classes read these package-private fields from their getDescriptor and
 * internalGetFieldAccessorTable methods.
 */
package io.spine.web.firebase.given;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.spine.option.OptionsProto;
import io.spine.people.PersonNameProto;

public final class FirebaseProto {
    private FirebaseProto() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, whose body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    static final Descriptors.Descriptor
        internal_static_spine_web_firebase_given_BookId_descriptor;
    static final
            GeneratedMessageV3.FieldAccessorTable
                internal_static_spine_web_firebase_given_BookId_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_spine_web_firebase_given_Author_descriptor;
    static final
            GeneratedMessageV3.FieldAccessorTable
                internal_static_spine_web_firebase_given_Author_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_spine_web_firebase_given_Book_descriptor;
    static final
            GeneratedMessageV3.FieldAccessorTable
                internal_static_spine_web_firebase_given_Book_fieldAccessorTable;

    public static Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
        descriptor;
    static {
        // The serialized descriptor of the proto file, kept as string literals; the message
        // classes depend on it matching their fields exactly.
        String[] descriptorData = {
            "\n#spine/web/firebase/given/test.proto\022\030s" +
            "pine.web.firebase.given\032\023spine/options" +
            ".proto\032\036spine/people/person_name.proto\"" +
            "\035\n\006BookId\022\023\n\005value\030\001 \001(\tB\004\240\205$\001\"6\n\006Autho" +
            "r\022,\n\004name\030\001 \001(\0132\030.spine.people.PersonN" +
            "ameB\004\240\205$\001\"\201\001\n\004Book\0222\n\002id\030\001 \001(\0132 .spine" +
            ".web.firebase.given.BookIdB\004\240\205$\001\022\022\n\004nam" +
            "e\030\002 \001(\tB\004\240\205$\001\0221\n\007authors\030\003 \003(\0132 .spine" +
            ".web.firebase.given.AuthorB?\n\033io.spine.w" +
            "eb.firebase.givenB\rFirebaseProtoP\001\252\215$\rt" +
            "ype.spine.iob\006proto3"
        };
        // The descriptors of every file this one refers to must be passed here, or building the
        // file descriptor throws.
        descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                  OptionsProto.getDescriptor(),
                  PersonNameProto.getDescriptor(),
            });
        // Indexes 0, 1 and 2 follow the order in which the messages are declared in the file; a
        // mismatch would hand a class the wrong descriptor.
        internal_static_spine_web_firebase_given_BookId_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // The strings are camel-cased field names, from which the table finds the matching
        // accessor methods when ensureFieldAccessorsInitialized is first called.
        internal_static_spine_web_firebase_given_BookId_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_spine_web_firebase_given_BookId_descriptor,
            new String[] { "Value", });
        internal_static_spine_web_firebase_given_Author_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_spine_web_firebase_given_Author_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_spine_web_firebase_given_Author_descriptor,
            new String[] { "Name", });
        internal_static_spine_web_firebase_given_Book_descriptor =
          getDescriptor().getMessageTypes().get(2);
        internal_static_spine_web_firebase_given_Book_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_spine_web_firebase_given_Book_descriptor,
            new String[] { "Id", "Name", "Authors", });
        // Re-parses option values against these two extensions, so the required and type URL
        // prefix options read from the descriptors come back as typed values.
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        registry.add(
          OptionsProto.required);
        registry.add(
          OptionsProto.typeUrlPrefix);
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Reading the dependency descriptors forces those classes to finish their own static
        // initialization.
        OptionsProto.getDescriptor();
        PersonNameProto.getDescriptor();
    }
}
