/*
 * In this stub the constructor keeps only the storage manager and module descriptor and drops its
 * other arguments, while the library class keeps those too and uses them to deserialize classes.
 */
package ads;

import kotlin.collections.EmptyList;
import deserialization.Configuration;
import deserialization.ContractReader;
import deserialization.ErrorSink;
import deserialization.TypeSettings;
import descriptors.ClassifierMap;
import descriptors.MapUtils;
import filters.ClassPartsProvider;
import filters.DeclarationFilter;
import loaders.AnnotationLoader;
import loaders.ClassFinder;
import loaders.JavaSettings;
import packages.FragmentProvider;
import proto.ProtoExtensionRegistry;
import resolve.ConversionResolver;
import sync.CacheFactory;
import tracking.LookupTracker;
import types.TypeChecker;

/**
 * Stand-in for the Kotlin reflection library's deserialization components (internal), under the
 * name app/socket/SocketHandlerHolder builds; it keeps the module and storage it is given.
 */
public final class ComponentRegistry {
    public final CacheFactory storageManager;
    public final ClassifierMap moduleDescriptor;

    public ComponentRegistry(CacheFactory storageManager, ClassifierMap moduleDescriptor, Configuration configuration,
            ClassFinder classFinder, AnnotationLoader annotationLoader, FragmentProvider fragmentProvider,
            TypeSettings typeSettings, ErrorSink errorSink, LookupTracker lookupTracker, JavaSettings javaSettings,
            EmptyList fictitiousClassDescriptorFactories, MapUtils notFoundClasses, ContractReader contractReader,
            ClassPartsProvider additionalClassPartsProvider, DeclarationFilter platformDependentDeclarationFilter,
            ProtoExtensionRegistry extensionRegistryLite, TypeChecker kotlinTypeChecker,
            ConversionResolver samConversionResolver, Object platformDependentTypeTransformer, int flags) {
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
    }
}
