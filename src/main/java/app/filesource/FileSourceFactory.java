/*
 * Reads the first 4096 bytes of a block device and offers them to each registered filesystem
 * driver in turn. The partition is mounted with the first driver whose probe accepts it, and the
 * result is wrapped as a libaums FileSystem. Drivers are tried in the order the static block adds
 * them, so an earlier driver wins when several would accept the same bytes. A mount that throws
 * FsException is logged and the search moves on to the next driver. If no driver probes and mounts
 * successfully, the method returns null.
 */
package app.filesource;

import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import me.jahnen.libaums.javafs.wrapper.FileSystemWrapper;

import alphafs.AlphaFsDriver;

import betafs.BetaFsDriver;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;

import buffer.BufferDataSource;
import buffer.ByteBufferLoader;

import deltafs.DeltaFsDriver;

import epsilonfs.EpsilonFsDriver;

import etafs.EtaFsDriver;

import me.jahnen.libaums.core.fs.FileSystem;
import me.jahnen.libaums.core.fs.FileSystemCreator;

import fs.FsDriver;
import fs.FsException;

import gammafs.GammaFsDriver;

import iotafs.IotaFsDriver;

import me.jahnen.libaums.core.partition.PartitionTableEntry;

import probe.ProbeSource;

import thetafs.ThetaFsDriver;

import zetafs.ZetaFsDriver;

public final class FileSourceFactory implements FileSystemCreator {
    /**
     * This is a raw-typed list that read casts to FsDriver, and its order is the probe order.
     */
    public static final ArrayList formatHandlers = new ArrayList<>();

    @Override
    public final FileSystem read(PartitionTableEntry options, BlockDeviceDriver source) throws IOException {
        // Only offset 0 to 4095 is preread. Drivers get these bytes as an array alongside
        // dataSource.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4096);
        source.read(0L, byteBuffer);

        BufferDataSource dataSource = new BufferDataSource(source, options);

        // Mount with the first driver that recognises the leading bytes
        for (FsDriver driver : (ArrayList<FsDriver>) formatHandlers) {
            // A new ProbeSource is built for each driver, while mount receives its own
            // ByteBufferLoader rather than the probe objects.
            if (driver.probe(new ProbeSource(2, dataSource), byteBuffer.array(), dataSource)) {
                try {
                    return new FileSystemWrapper(driver.mount(new ByteBufferLoader(source, options)));
                } catch (FsException e) {
                    String message = "error creating fs with type " + driver.getName();
                    Log.e("a", message, e);
                }
            }
        }
        // This is reached when the list is empty or when every driver either rejected the bytes or
        // failed to mount.
        return null;
    }

    static {
        formatHandlers.add(new AlphaFsDriver());
        formatHandlers.add(new BetaFsDriver());
        formatHandlers.add(new GammaFsDriver());
        formatHandlers.add(new DeltaFsDriver());
        formatHandlers.add(new EpsilonFsDriver());
        formatHandlers.add(new ZetaFsDriver());
        formatHandlers.add(new EtaFsDriver());
        formatHandlers.add(new ThetaFsDriver());
        formatHandlers.add(new IotaFsDriver());
    }
}
