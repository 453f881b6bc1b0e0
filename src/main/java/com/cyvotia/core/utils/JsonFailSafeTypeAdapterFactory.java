/*
 * Gson factory that wraps the normal adapter of every non-primitive type so that a value which
 * fails to parse becomes null instead of aborting the whole read. create asks Gson for the adapter
 * that would be used without this factory and wraps it. On a MalformedJsonException or runtime
 * error, the wrapper skips past the bad token and returns null. Writing is passed through
 * unchanged.
 */
package com.cyvotia.core.utils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class JsonFailSafeTypeAdapterFactory implements TypeAdapterFactory
{
    private static final TypeAdapterFactory instance = new JsonFailSafeTypeAdapterFactory();

    private JsonFailSafeTypeAdapterFactory()
    {
        // singleton
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        // Returning null tells Gson this factory does not handle the type, so primitives keep
        // their default adapters.
        if (type.getRawType().isPrimitive())
        {
            return null;
        }
        else
        {
            // getDelegateAdapter skips this factory; otherwise the lookup would return the wrapper
            // itself and recurse.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new FailSafeTypeAdapter<T>(delegate);
        }
    }

    private static final class FailSafeTypeAdapter<T> extends TypeAdapter<T>
    {
        private final TypeAdapter<T> delegate;

        private FailSafeTypeAdapter(TypeAdapter<T> delegate)
        {
            this.delegate = delegate;
        }

        @Override
        public T read(JsonReader reader) throws IOException
        {
            T result;
            try
            {
                result = delegate.read(reader);
            }
            catch (MalformedJsonException | RuntimeException e)
            {
                result = skipValue(reader);
            }

            return result;
        }

        @Override
        public void write(JsonWriter writer, T val) throws IOException
        {
            delegate.write(writer, val);
        }

        private static <T> T skipValue(JsonReader reader) throws IOException
        {
            // The reader may sit anywhere after the delegate failed, so the next token decides how
            // to move on.
            JsonToken token = reader.peek();
            switch (token)
            {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case NAME:
                case STRING:
                case NUMBER:
                case BOOLEAN:
                case NULL:
                    reader.skipValue();
                    break;

                // A closing token left over after the failure is consumed so that the enclosing
                // read continues after it.
                case END_ARRAY:
                    reader.endArray();
                    break;

                case END_OBJECT:
                    reader.endObject();
                    break;

                case END_DOCUMENT:
                    break;

                default:
                    throw new AssertionError(token);
            }

            return null;
        }
    }
}
