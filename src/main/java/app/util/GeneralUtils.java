package app.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.mediation.KeyTemplate;
import app.ads.mediation.KeyTemplateRegistry;

import kotlin.collections.CollectionsKt;

import app.common.ArrayValue;
import app.common.BooleanValue;
import app.common.EscapableString;
import app.common.Entity;
import app.common.MapValue;
import app.common.NumberValue;
import app.common.ObjectValue;
import kotlin.jvm.internal.Intrinsics;
import app.common.StringValue;
import app.common.Value;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import kotlin.jvm.internal.Reflection;

import app.names.Supertype;

import app.types.TypeConstructor;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

import sendmessage.StringBuilderFactory;

public class GeneralUtils {

    public static final String describeUnhandled(Object obj) {
        return StringBuilderFactory.newBuilder("ClassicTypeCheckerContext couldn't handle ").append(Reflection.getOrCreateKotlinClass(obj.getClass())).append(' ').append(obj).toString();
    }

    // Last element reached when stepping from start towards end with the given step
    public static final int progressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                end -= floorMod(floorMod(end, step) - floorMod(start, step), step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                end += floorMod(floorMod(start, negatedStep) - floorMod(end, negatedStep), negatedStep);
            }
        }
        return end;
    }

    public static final int floorMod(int value, int other) {
        int result = value % other;
        return result < 0 ? result + other : result;
    }

    // Returns 0 for well-formed UTF-8, -1 for a malformed sequence, or the partial state of a truncated one
    public static int utf8ErrorIndex(byte[] bytes, int start, int limit) {
        for (; start < limit && bytes[start] >= 0; start++) {}
        int result = 0;
        if (start < limit) {
            while (start < limit) {
                int next = start + 1;
                byte first = bytes[start];
                if (first < 0) {
                    if (first < -32) {
                        if (next >= limit) {
                            return first;
                        }
                        if (first >= -62) {
                            start = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (first < -16) {
                        if (next < limit - 1) {
                            int third = next + 1;
                            byte second = bytes[next];
                            if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                                start = third + 1;
                                if (bytes[third] > -65) {
                                    return -1;
                                }
                                continue;
                            }
                            return -1;
                        }
                        return decodeTrailingUtf8(bytes, next, limit);
                    }
                    if (next >= limit - 2) {
                        return decodeTrailingUtf8(bytes, next, limit);
                    }
                    int third = next + 1;
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    if (second + (first << 28) >> 30 != 0) {
                        return -1;
                    }
                    int fourth = third + 1;
                    if (bytes[third] > -65) {
                        return -1;
                    }
                    next = fourth + 1;
                    if (bytes[fourth] > -65) {
                        return -1;
                    }
                }
                start = next;
            }
            return result;
        }
        return result;
    }

    public static int decode2ByteUtf8(int byte1, int byte2) {
        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : -1;
    }

    public static int decode3ByteUtf8(int byte1, int byte2, int byte3) {
        return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ byte2 << 8 ^ byte3 << 16 : -1;
    }

    public static int decodeTrailingUtf8(byte[] bytes, int offset, int limit) {
        byte first = bytes[offset - 1];
        int remaining = limit - offset;
        switch(remaining) {
            case 0:
                return first <= -12 ? first : -1;
            case 1:
                return decode2ByteUtf8(first, bytes[offset]);
            case 2:
                return decode3ByteUtf8(first, bytes[offset], bytes[offset + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static boolean isValidUtf8(byte[] bytes, int offset, int limit) {
        return utf8ErrorIndex(bytes, offset, limit) == 0;
    }

    public static String escapeString(final EscapableString input) {
        StringBuilder sb = new StringBuilder(input.length());
        for(int i = 0; i < input.length(); ++i) {
            int c = input.charAt(i);
            String escaped;
            switch(c) {
                case '\u0007':
                    escaped = "\\a";
                    break;
                case '\b':
                    escaped = "\\b";
                    break;
                case '\t':
                    escaped = "\\t";
                    break;
                case '\n':
                    escaped = "\\n";
                    break;
                case '\u000b':
                    escaped = "\\v";
                    break;
                case '\f':
                    escaped = "\\f";
                    break;
                case '\r':
                    escaped = "\\r";
                    break;
                case '"':
                    escaped = "\\\"";
                    break;
                case '\'':
                    escaped = "\\'";
                    break;
                case '\\':
                    escaped = "\\\\";
                    break;
                default:
                    escaped = null;
            }

            if (escaped != null) {
                sb.append(escaped);
            } else {
                if (c >= ' ' && c <= '~') {
                    sb.append((char) c);
                } else {
                    // Three-digit octal escape
                    sb.append('\\');
                    sb.append((char)('0' + (c >>> 6 & 3)));
                    sb.append((char)('0' + (c >>> 3 & 7)));
                    sb.append((char)('0' + (c & 7)));
                }
            }
        }

        return sb.toString();
    }

    public static boolean equalsNullable(Object first, Object other) {
        if (first != other) {
            return first != null && first.equals(other);
        } else {
            return true;
        }
    }

    public static Value toValue(Object obj) {
        if (obj == null) {
            return Value.NULL;
        }
        else if (obj instanceof String) {
            return new StringValue((String)obj);
        }
        else if (obj instanceof Double) {
            return new NumberValue((Double)obj);
        }
        else if (obj instanceof Long) {
            return new NumberValue(((Long)obj).doubleValue());
        }
        else if (obj instanceof Integer) {
            return new NumberValue(((Integer)obj).doubleValue());
        }
        else if (obj instanceof Boolean) {
            return new BooleanValue((Boolean)obj);
        }
        else if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map map = (Map) obj;
            for (Object keyObject : map.keySet()) {
                Value proto = toValue(map.get(keyObject));
                if (keyObject != null) {
                    String keyString = keyObject.toString();
                    mapValue.put(keyString, proto);
                }
            }

            return mapValue;
        } else if (obj instanceof List) {
            ArrayValue values = new ArrayValue();
            for (Object item : (List) obj) {
                values.add(values.size(), toValue(item));
            }

            return values;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    public static Value fromEntity(Entity entity) {

        if (entity == null) {

            return Value.MISSING;
        } else {
            switch(entity.getType() - 1) {
                case 1:
                    if (entity.hasString()) {
                        return new StringValue(entity.getString());
                    }

                    return Value.EMPTY;
                case 2:
                    if (entity.hasNumber()) {
                        return new NumberValue(entity.getNumber());
                    }

                    return new NumberValue((Double)null);
                case 3:
                    if (entity.hasBoolean()) {
                        return new BooleanValue(entity.getBoolean());
                    }

                    return new BooleanValue((Boolean)null);
                case 4:
                    List<Entity> entities = entity.getChildren();
                    ArrayList<Value> children = new ArrayList<>();
                    for (Entity item : entities) {
                        children.add(fromEntity(item));
                    }

                    String name = entity.getName();

                    return new ObjectValue(name, children);
                default:
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }
    }

    public static <T> void requireSet(T object, Class<T> type) {
        if (object == null) {
            throw new IllegalStateException(type.getCanonicalName()+ " must be set");
        }
    }


    public static KeyTemplate getKeyTemplate(String keyTemplateName) {
        try {
            Class<KeyTemplateRegistry> registryClass = KeyTemplateRegistry.class;
            Logger logger = KeyTemplateRegistry.logger;
            ConcurrentMap<String, KeyTemplate> keyTemplates;
            Map<String, KeyTemplate> templates;
            synchronized (registryClass) {
                keyTemplates = KeyTemplateRegistry.keyTemplates;
                templates = Collections.unmodifiableMap(keyTemplates);
            }
            if (!templates.containsKey(keyTemplateName)) {
                throw new GeneralSecurityException("cannot find key template: " + keyTemplateName);
            }
            synchronized (registryClass) {
                templates = Collections.unmodifiableMap(keyTemplates);
            }
            return templates.get(keyTemplateName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isFinalClass(final ClassDescriptor descriptor) {
        return descriptor.getModality() == Modality.FINAL && descriptor.getKind() != ClassKind.ENUM_CLASS;
    }




    // Union of all supertypes, or null as soon as one constructor has none
    public static final Set<Supertype> unionAll(Iterable<? extends TypeConstructor> classes) {
        HashSet unionSet = new HashSet<>();
        for (TypeConstructor constructor : classes) {
            Set allSupertypes = constructor.getSupertypes();
            if (allSupertypes == null) {
                unionSet = null;
                break;
            }

            CollectionsKt.addAll(unionSet, allSupertypes);
        }

        return unionSet;
    }

    public static TextView findToolbarText(Toolbar toolbar, CharSequence textSequence) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), textSequence)) {
                    return textView;
                }
            }
        }

        return null;
    }





    public static final boolean isRootDeclaration(DeclarationDescriptor declaration) {
        Intrinsics.checkNotNullParameter(declaration, "<this>");
        return declaration.getContainingDeclaration() == null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
