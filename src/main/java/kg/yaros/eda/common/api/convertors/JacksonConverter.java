/*
 * Retrofit converter that turns response bodies into objects of the requested type and request
 * objects into UTF-8 JSON bytes, using one Jackson mapper for both directions.
 */
package kg.yaros.eda.common.api.convertors;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Reads and writes bodies as JSON with Jackson 2. Unknown keys are skipped.
 */
public class JacksonConverter implements Converter {
    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private final ObjectMapper objectMapper;

    public JacksonConverter() {
        objectMapper = new ObjectMapper();
        // Without this, any field the server sends that the model lacks would make reading fail.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            // Building a JavaType from the reflected Type keeps generic arguments, so a list of
            // models is read as that list rather than as raw maps.
            JavaType javaType = objectMapper.getTypeFactory().constructType(type);
            return objectMapper.readValue(body.in(), javaType);
        } catch (IOException e) {
            // Wrapping the error in ConversionException lets Retrofit report it as a conversion
            // failure.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray(MIME_TYPE, objectMapper.writeValueAsBytes(object));
        } catch (JsonProcessingException e) {
            // toBody cannot throw a checked exception, so a serialization failure surfaces
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
