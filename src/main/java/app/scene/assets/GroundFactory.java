/*
 * Builds a flat square ground renderable for a Filament engine and returns its entity id. entityOf
 * fills a four-vertex buffer with positions and one shared packed tangent frame, and a six-index
 * buffer holding two triangles. It then binds both, with the given material, to a new entity that
 * receives shadows but does not cast them. Each call creates a new entity and new GPU buffers, and
 * the factory keeps none of them.
 */
package app.scene.assets;

import app.asset.filament.MaterialEntityProvider;
import app.scene.gesture.Vertex;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.Entity;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.MathUtils;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import graphics.buffers.BufferWriter;

import kotlin.jvm.internal.Intrinsics;

public final class GroundFactory implements MaterialEntityProvider {

    public final Engine engine;

    public GroundFactory(Engine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    @Override
    public @Entity
    int entityOf(MaterialInstance groundMaterial) {
        //floor
        Intrinsics.checkNotNullParameter(groundMaterial, "groundMaterial");
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(groundMaterial, "groundMaterial");
        // The entity is created first because the renderable component is attached to it by build
        // at the end; this id is what the method returns.
        @Entity int entity = EntityManager.get().create();
        RenderableManager.Builder renderableBuilder = new RenderableManager.Builder(1);
        // Create vertex buffer.
        VertexBuffer.Builder vBuilder = new VertexBuffer.Builder().bufferCount(1);
        Intrinsics.checkNotNullExpressionValue(vBuilder, "Builder()\n            .bufferCount(1)");
        // Compute the tangent frame
        float[] tangents = new float[4];
        // The tangent is +X, the bitangent +Z and the normal +Y, so the quad faces straight up;
        // one packed quaternion of four floats serves all four vertices because the surface is
        // flat.
        MathUtils.packTangentFrame(1f, 0f, 0f, 0f, 0f, 1f, 0f, 1f, 0f, tangents);
        // Specify the vertex data
        ByteBuffer vBuffer = ByteBuffer.allocate(4 * 28).order(ByteOrder.nativeOrder());
        Intrinsics.checkNotNullExpressionValue(vBuffer, "allocate(vertexCount * vertexSize)\n            .order(ByteOrder.nativeOrder())");
        // The corners go around the square in order, (-3,-3), (-3,3), (3,3), (3,-3) in x and z, so
        // indices 0-1-2 and 2-3-0 cover it without overlap.
        BufferWriter.putVertex(vBuffer, new Vertex(-3f, 0f, -3f, tangents));
        BufferWriter.putVertex(vBuffer, new Vertex(-3f, 0f, 3f, tangents));
        BufferWriter.putVertex(vBuffer, new Vertex(3f, 0f, 3f, tangents));
        BufferWriter.putVertex(vBuffer, new Vertex(3f, 0f, -3f, tangents));
        // Flipping sets the limit to the bytes written and the position to zero, so the upload
        // reads exactly the four vertices from the start.
        Buffer vertexData = ((Buffer) vBuffer).flip();
        // Both attributes live in buffer 0 with stride 28: POSITION as FLOAT3 at byte offset 0 and
        // TANGENTS as FLOAT4 at offset 12, right after the three position floats.
        vBuilder = vBuilder.vertexCount(4).attribute(
                VertexBuffer.VertexAttribute.POSITION,
                0,
                VertexBuffer.AttributeType.FLOAT3,
                0,
                28)
                .attribute(VertexBuffer.VertexAttribute.TANGENTS, 0, VertexBuffer.AttributeType.FLOAT4, 3 * 4, 28);
        VertexBuffer vertexBuffer = vBuilder.build(engine);
        Intrinsics.checkNotNullExpressionValue(vertexBuffer, "this.vertexCount(vertexCount)\n            .attribute(VertexBuffer.VertexAttribute.POSITION, 0, VertexBuffer.AttributeType.FLOAT3, 0,             vertexSize)\n            .attribute(VertexBuffer.VertexAttribute.TANGENTS, 0, VertexBuffer.AttributeType.FLOAT4, 3 * floatSize, vertexSize)\n            .build(engine)");
        vertexBuffer.setBufferAt(engine, 0, vertexData);
        // Create index buffer.
        Buffer triangleIndices = ((Buffer) ByteBuffer.allocate(6 * 2).order(ByteOrder.nativeOrder())
                .putShort((short) 0).putShort((short) 1).putShort((short) 2)
                .putShort((short) 2).putShort((short) 3).putShort((short) 0)).flip();
        IndexBuffer.Builder iBuilder = new IndexBuffer.Builder().indexCount(6)
                .bufferType(IndexBuffer.Builder.IndexType.USHORT);
        IndexBuffer indexBuffer = iBuilder.build(engine);
        Intrinsics.checkNotNullExpressionValue(indexBuffer, "Builder()\n            .indexCount(vertexCount * trianglesPerFace)\n            .bufferType(IndexBuffer.Builder.IndexType.USHORT)\n            .build(engine)");
        indexBuffer.setBuffer(engine, triangleIndices);
        float yPosition = 0f;
        float groundSize = 3f;

        // Filament's Box takes a center and half extents, so a center at the origin with half
        // extent 3 in x and z matches the ±3 corners, while y reaches ±10 around the plane.
        RenderableManager.Builder templateResource = renderableBuilder.boundingBox(new Box(0f, yPosition, 0f, groundSize, 10.0f, groundSize))
                .geometry(0, RenderableManager.PrimitiveType.TRIANGLES, vertexBuffer, indexBuffer, 0, indexBuffer.getIndexCount());
        Intrinsics.checkNotNullExpressionValue(templateResource, "this.boundingBox(Box(0.0f, yPosition, 0.0f, groundSize/2, 10.0f, groundSize/2))\n            .geometry(0, RenderableManager.PrimitiveType.TRIANGLES, vertexBuffer, indexBuffer, 0, indexBuffer.indexCount)");
        // Material slot 0 matches geometry slot 0, the only primitive this builder was created
        // for.
        RenderableManager.Builder builder = templateResource.material(0, groundMaterial);
        builder.receiveShadows(true).castShadows(false)
                .build(engine, entity);

        return entity;
    }
}
